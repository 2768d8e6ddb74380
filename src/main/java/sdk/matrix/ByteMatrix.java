/*
 * Holds a width-by-height grid of bytes in row-major arrays. It offers 0/1 bit writes, raw byte
 * writes, bulk fill and a text dump.
 */
package sdk.matrix;

import java.util.Arrays;

/**
 * 字节二维矩阵。
 */
public final class ByteMatrix {

    private final byte[][] cells;
    private final int width;
    private final int height;

    public ByteMatrix(int width, int height) {
        // Rows come first, so accessors take x then y but index cells[y][x]. Coordinates outside
        // the grid throw ArrayIndexOutOfBoundsException.
        cells = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public void setBit(int x, int y, boolean value) {
        cells[y][x] = (byte) (value ? 1 : 0);
    }

    public byte getBit(int x, int y) {
        return cells[y][x];
    }


    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void setValue(int x, int y, int value) {
        // The int is narrowed to a byte, so 300 is stored as 44.
        cells[y][x] = (byte) value;
    }

    /**
     * Returns the live backing array, so writes through it change this matrix.
     */
    public byte[][] getCells() {
        return cells;
    }

    public void fill(byte value) {
        for (byte[] xs : cells) {
            Arrays.fill(xs, value);
        }
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(2 * width * height + 2);
        for (int y = 0; y < height; ++y) {
            byte[] bytes = cells[y];
            for (int x = 0; x < width; ++x) {
                // Cells holding 0 or 1 print as " 0" or " 1", and any other value prints as two
                // spaces. Every cell therefore takes two characters, which the 2 * width * height
                // capacity estimate assumes.
                switch (bytes[x]) {
                    case 0:
                        result.append(" 0");
                        break;
                    case 1:
                        result.append(" 1");
                        break;
                    default:
                        result.append("  ");
                        break;
                }
            }
            result.append('\n');
        }
        return result.toString();
    }

}
