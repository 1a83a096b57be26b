/*
 * MIDlet that builds a 256 by 256 GameScreen, shows it and runs it on its own thread started in
 * the constructor; startApp shows it again and calls resume only after pauseApp has set paused.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Pierre2 extends MIDlet  {
	
  GameScreen canvas;
  boolean paused = false;
  Display display;
  Thread thread;

  public Pierre2()  {
    canvas = new GameScreen( 256, 256, this);
    display = Display.getDisplay( this );
    display.setCurrent( canvas );
    thread = new Thread( canvas);
    thread.start();
  }

  public void startApp()  {
    display.setCurrent( canvas );
    if ( paused ) canvas.resume();
    paused = false;
  }

  public void pauseApp()  {
    paused = true;
  }

  public void destroyApp( boolean unconditional )  { }

  public void quit()  {
    destroyApp( false );
    notifyDestroyed();
  }
}
