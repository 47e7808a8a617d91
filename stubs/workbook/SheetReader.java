// Stand-in for JExcelApi's sheet reader: one sheet's name and cells, read from jxl.
package workbook;

import cells.SheetCell;

import jxl.Cell;
import jxl.CellType;
import jxl.Sheet;

public class SheetReader {
    public final Sheet sheet;
    public final String name;
    public SheetCell[][] cells;
    public int rowCount;

    public SheetReader(Sheet sheet) {
        this.sheet = sheet;
        this.name = sheet.getName();
    }

    // Rectangular cells, null where the sheet has no cell.
    public void read() {
        rowCount = sheet.getRows();
        cells = new SheetCell[rowCount][sheet.getColumns()];
        for (int row = 0; row < rowCount; row++) {
            for (Cell cell : sheet.getRow(row)) {
                if (cell.getType() != CellType.EMPTY) {
                    cells[row][cell.getColumn()] = new SheetCell(cell);
                }
            }
        }
    }

    public void clear() {
        cells = null;
    }
}
