// Stand-in for the Nokia UI API's FullCanvas, which no registry serves: a Canvas that puts
// itself into full-screen mode, so that getWidth and getHeight report the whole screen.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

public abstract class FullCanvas extends Canvas {

    protected FullCanvas() {
        setFullScreenMode(true);
    }
}
