// Stand-in for JExcelApi's cell: the text of one jxl cell.
package cells;

import jxl.Cell;

public class SheetCell {
    public final Cell cell;

    public SheetCell(Cell cell) {
        this.cell = cell;
    }

    public String getText() {
        return cell.getContents();
    }
}
