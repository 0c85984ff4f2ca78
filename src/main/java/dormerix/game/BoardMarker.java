/*
 * Moves a marker over the 6 x 6 board and takes the cell under it.
 */
package dormerix.game;

/** The marker that moves over the board and takes cells. */
public final class BoardMarker {

    public int col;
    public int row;

    public void onUp() {
        // Row and column are each clamped to 0..5, the board's index range.
        row = Math.max(0, row - 1);
    }

    public void onDown() {
        row = Math.min(5, row + 1);
    }

    public void onLeft() {
        col = Math.max(0, col - 1);
    }

    public void onRight() {
        col = Math.min(5, col + 1);
    }

    public void onSelect() {
        // A taken cell is skipped, so selecting it again adds neither progress nor score. A first
        // take adds 1 and 10.
        if (!CGEngine.board[row][col]) {
            CGEngine.board[row][col] = true;
            CGEngine.progress++;
            GameStats.score += 10;
        }
    }
}
