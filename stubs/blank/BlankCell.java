// Stand-in for JExcelApi's blank cell: an empty jxl cell at a column and row.
package blank;

import cells.SheetCell;

import jxl.write.Blank;

public class BlankCell extends SheetCell {
    public BlankCell(int column, int row) {
        super(new Blank(column, row));
    }
}
