/*
 * Places children one after another along an axis by writing each child's start offset into
 * positions, following the order of sizes. Mode 0 packs the children against the end of totalSize,
 * and any other mode packs them from 0. The only constructor sets mode 1, so instances built here
 * pack from the start.
 */
package unnamed;

public final class VerticalArrangement implements Arranger {
    public final byte mode;

    public VerticalArrangement() {
        this.mode = 1;
    }

    @Override
    public final void arrange(int totalSize, ScreenDensity density, int[] sizes, int[] positions) {
        int currentPosition = 0;
        switch (this.mode) {
            case 0:
                int totalChildrenSize = 0;
                for(int i = 0; i < sizes.length; ++i) {
                    totalChildrenSize = totalChildrenSize + sizes[i];
                }

                // Example: totalSize 100 and sizes {20, 30} give a start of 50 and positions {50,
                // 70}; sizes that add up to more than totalSize make the first position negative.
                currentPosition = totalSize - totalChildrenSize;
                for(int i = 0; i < sizes.length; ++i) {
                    int size = sizes[i];
                    positions[i] = currentPosition;
                    currentPosition = currentPosition + size;
                }
                break;

            default:
                for(int i = 0; i < sizes.length; ++i) {
                    int size = sizes[i];
                    positions[i] = currentPosition;
                    currentPosition = currentPosition + size;
                }
                break;
        }

    }


    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }
}
