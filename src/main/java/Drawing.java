/*
 * Draws the loading screen's pieces onto a caller's Graphics: a white clear with a centred splash
 * image, a logo image with a run-length coded shape, and a three-rectangle progress bar. Shared
 * static fields carry state between calls: setCenter fixes centerX and centerY, which drawProgress
 * uses to place the bar. progress and total must be assigned before drawProgress, since it divides
 * by total. drawSplash and drawLogo each undo the current translation first, so they draw in
 * absolute screen coordinates.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Drawing
{
    /**
     * Run-length rows for drawRuns: each non -1 entry packs a gap in its high byte and a run
     * length in its low byte, and each -1 ends a row, so a stretch of -1 entries yields blank
     * rows.
     */
    static final int runData[] = {
        12294, 3333, 260, 5125, -1, 1557, 2323, 1540, 268, 2068, -1, 1303, 1806, 771, 1288, 771,
        259, 1805, 518, -1, 1282, 4866, 1795, 3842, 1027, 261, 770, 773, 1026, 2051, 514, 514, -1, 1282, 4866, 1794,
        3843, 771, 516, 1027, 517, 1026, 2306, 514, 515, -1, 1282, 4611, 1539, 1285, 772, 1027, 515, 1538, 1282,
        1026, 2051, 515, 259, -1, 1288, 1034, 1794, 1037, 1542, 1794, 1282, 1031, 516, 519, -1, 1288, 1033, 2050,
        773, 517, 2054, 1546, 1031, 261, 774, -1, 1283, 4098, 1795, 772, 775, 1288, 1035, 775, 514, 1539, 258, -1,
        1282, 4354, 1794, 1028, 776, 771, 771, 771, 1538, 1026, 515, 514, 1287, -1, 1027, 4099, 1794, 4099, 770,
        1027, 770, 1539, 1026, 1794, 1282, 259, -1, 1027, 4098, 1795, 4098, 1027, 770, 1029, 770, 1282, 1796, 1794,
        -1, 1026, 1034, 770, 1794, 260, 2306, 258, 1284, 258, 258, 261, 515, 1283, 1285, 1539, -1, 1026, 1034, 770,
        1802, 1031, 1542, 258, 267, 1027, 1027, 258, 1539, -1, 1026, 4354, 1802, 776, 1542, 261, 516, 258, 1282,
        1027, 259, 1027, -1, 1026, 4354, 1795, 772, 515, 770, 1794, 258, 516, 1795, 1282, 1282, 259, 773, -1, 771,
        4099, 1539, 1028, 514, 1027, 1286, 263, 772, 1283, 1285, 774, -1, 770, 1034, 770, 1794, 1028, 770, 1282,
        1027, 258, 514, 515, 772, 1027, 1795, 1026, 514, -1, 770, 1034, 770, 1539, 1028, 771, 1026, 771, 259, 259,
        515, 770, 1283, 770, 770, 2306, -1, 770, 4354, 1283, 1027, 1283, 1026, 770, 514, 259, 771, 770, 1282, 1027,
        259, 2051, -1, 770, 4354, 1282, 1027, 1539, 1026, 770, 514, 258, 1026, 1026, 1282, 775, 515, 1026, -1, 770,
        4099, 1289, 1285, 515, 770, 514, 258, 771, 771, 1283, 263, 517, 515, -1, 788, 1814, 1044, 1542, 781, -1,
        787, 2562, 776, 516, 1554, 2052, 1284, 517, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 4610, 6657, 770,
        6147, 3074, -1, 4609, 258, 2049, 3587, 514, 5890, 257, 2561, 514, -1, 4355, 2561, 3329, 257, 516, 1539, 769,
        1537, 515, 2562, 516, -1, 3843, 257, 2561, 1026, 2310, 2050, 769, 1538, 516, 1797, 259, -1, 3843, 258, 1537,
        263, 2052, 259, 1793, 257, 515, 1025, 518, 1795, 514, -1, 4356, 1793, 257, 257, 513, 1539, 258, 260, 1281,
        261, 257, 1026, 513, 257, 257, 1539, 260, -1, 4100, 2049, 258, 769, 2306, 516, 1030, 257, 257, 1282, 259,
        257, 1537, 257, 516, -1, 4353, 260, 1283, 770, 2050, 769, 258, 1283, 257, 257, 257, 1281, 513, 259, 2052,
        -1, 4101, 258, 1538, 261, 1538, 1026, 1793, 260, 257, 1537, 259, 257, 2049, 261, -1, 3842, 258, 258, 1027,
        514, 2817, 771, 1794, 515, 1538, 257, 259, 2049, 258, 258, -1, 3842, 513, 2049, 4866, 3073, 513, 1537, 257,
        258, 257, 2049, 516, -1, 4865, 6913, 7684, 1537, 513, -1
    };
    static int centerX;
    static int centerY;
    static int total;
    static int progress;
    static boolean logoDrawn;
    static boolean layoutDone;
    static int screenWidth;
    static int screenHeight;

    static void drawRuns(Graphics drawer, int runData[], int startX, int startY, int color) {
        int x = startX;     // current x start for each run
        int y = startY;     // current y position
        int runIndex = 0;
        drawer.setColor(color);
        // The while loop stops on a -1 without consuming it, and this loop's increment then skips
        // it.
        for (; runIndex < runData.length; runIndex++) {
            // Each gap is measured from the end of the previous run in the same row, not from
            // startX; e.g. a value 3*256+5 after a run that ended at x=20 draws x=23..27.
            while (runData[runIndex] != -1) {
                int startOffset = runData[runIndex] >> 8;      // high byte = left offset from x
                int len = runData[runIndex] & 255;      // low byte = length
                int left = x + startOffset;        // x1
                int right = left + len;            // x2
                drawer.drawLine(left, y, right - 1, y);
                runIndex++;
                x = right;
            }
            // Reset x for next row and advance y
            x = startX;
            y++;
        }
    }

    Drawing() {
    }

    /**
     * Integer halves of the given size, e.g. 176 by 208 gives 88, 104.
     */
    static void setCenter(int width, int height) {
        centerX = width / 2;
        centerY = height / 2;
    }

// Clears the screen to white and draws the splash image centred on it.
    static void drawSplash(Graphics drawer) {
        // A throwaway canvas is built only to read the full-screen size.
        FullScreenCanvas dummy = new FullScreenCanvas() {
            protected void paint(Graphics graphics) {
            }
        };
        screenWidth = dummy.getWidth();
        screenHeight = dummy.getHeight();
        dummy = null;
        drawer.translate(-drawer.getTranslateX(), -drawer.getTranslateY());
        drawer.setColor(0xFFFFFF);
        drawer.fillRect(0, 0, screenWidth * 2, screenHeight * 2);
        try {
            Image logo = Image.createImage("/splash_1_2.png");
            // Centred horizontally and 8 pixels below vertical centre: a 100 by 50 image on a 176
            // by 208 screen lands at (38, 87).
            drawer.drawImage(logo, (screenWidth - logo.getWidth()) / 2, (screenHeight - logo.getHeight()) / 2 + 8,
                         Graphics.TOP | Graphics.LEFT);
            logo = null;
            System.gc();
        } catch (Exception ex) {
        }
    }

    /**
     * Takes centre coordinates, so the white fill of twice each offset spans the whole screen; a
     * missing logo image is ignored and the run shape is still drawn.
     */
    static void drawLogo(Graphics drawer, int offsetX, int offsetY) {
        int y = 0;
        int x = 0;
        drawer.translate(-drawer.getTranslateX(), -drawer.getTranslateY());
        drawer.setColor(0xFFFFFF);
        drawer.fillRect(0, 0, offsetX * 2, offsetY * 2);
        try {
            Image logo = Image.createImage("/100logo.png");
            drawer.drawImage(logo, 10, 8, Graphics.TOP | Graphics.LEFT);
            logo = null;
        } catch (Exception ex) {
        }
        // The shape starts 56 left of and 2 above the given point: centre (88, 104) places it at
        // (32, 102).
        drawRuns(drawer, runData, offsetX - 56, offsetY - 17 + 15, 0x44ABD1);
    }

    static void drawProgress(Graphics drawer) {
        // Integer percentage: 3 of 8 gives 37; total 0 throws ArithmeticException.
        int pct = progress * 100 / total;
        drawProgressBar(drawer, centerX, centerY, pct);
    }

    static void drawProgressBar(Graphics drawer, int centerX, int centerY, int pct) {
        int margin = 10;
        drawer.setColor(0x664444);
        drawer.fillRect(margin, centerY + 38 + 17, centerX * 2 - margin * 2, 3);
        drawer.setColor(0x4488AA);
        drawer.drawRect(margin - 1, centerY + 38 + 17, centerX * 2 - margin * 2, 3);
        drawer.setColor(0x6666FF);
        // Fill width is the track width scaled by pct, minus 1: centerX 88 gives a 156-pixel
        // track, and pct 50 fills 77 pixels; at pct 0 the width is -1, so nothing is filled.
        drawer.fillRect(margin, centerY + 39 + 17, (centerX * 2 - margin * 2) * pct / 100 - 1, 2);
    }
}
