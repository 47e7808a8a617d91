// Stand-in for JExcelApi's workbook parser internals: the fields that StartActivity reads, with the
// parsing handed on to jxl.
package workbook;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

public class WorkbookReader {
    public final ArrayList<SheetReader> sheets = new ArrayList<>();
    public SheetReader activeSheet;
    public int activeIndex;
    public final Settings settings = new Settings();
    public final Input input = new Input();

    /**
     * Parses eagerly with jxl's default settings: settings.gcDisabled is never applied, and
     * activeSheet stays unset.
     */
    public WorkbookReader(InputStream stream) throws IOException, BiffException {
        input.data = stream.readAllBytes();
        for (Sheet sheet : Workbook.getWorkbook(new ByteArrayInputStream(input.data)).getSheets()) {
            sheets.add(new SheetReader(sheet));
        }
    }

    public static class Settings {
        public boolean gcDisabled;
    }

    public static class Input {
        public byte[] data;
    }
}
