package arg.cba.oribe.util;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 *
 * Clase para cargar todos los recursos del juego.
 * Usando un Hashtable quae tiene las imagenes cargadas
 * y un vector con los paths de las imagenes.
 */

public class ResourceLoader {

  //colecciones para los recursos en forma de path;
  public static Vector imgPaths = new Vector();
  public static Vector midiPaths = new Vector();

  //colecciones para los recursos en forma de objetos
  public static Hashtable imgs = new Hashtable();
  public static Hashtable midis = new Hashtable();

  /**
   * Paths are kept once each, so duplicates are loaded only once.
   */
  public static void addImgPath(String path) {
    if(!imgPaths.contains(path))
      imgPaths.addElement(path);
  }

  public static void addMidiPath(String path) {
    if(!midiPaths.contains(path))
      midiPaths.addElement(path);
  }
  private static ProgressBar pbar=null;
  private static boolean loaded=false;

  public static Throwable error;
  public static String errorPath;

  /**
   * Images load first, then MIDI players, each stored under its path. The bar is incremented per
   * resource.
   */
  public static void loadResources(ProgressBar progressBar) throws Exception {
    pbar=progressBar;
    pbar.setEnd(size()+1);
    // The path is updated before each load so that errorPath names the resource that failed,
    // whether image or MIDI.
    String path="";
    try {
      for (int i = 0; i < imgPaths.size(); i++) {
        path=(String)imgPaths.elementAt(i);
        Image img = Image.createImage(path);
        imgs.put(imgPaths.elementAt(i), img);
        progressBar.increment();
      }
      for (int i = 0; i < midiPaths.size(); i++) {
        path=(String)midiPaths.elementAt(i);
        InputStream in =path.getClass().getResourceAsStream(path);
        Player music = Manager.createPlayer(in,"audio/midi");
        midis.put(midiPaths.elementAt(i), music);
        progressBar.increment();
      }
      loaded=true;
      progressBar.increment();

    }
    catch (Throwable t) {
      error=t;
      errorPath=path;
      throw new Exception("ResourceLoader: "+t);
    }

  }

  public static Image getImage(String path) {
    Image img = (Image) imgs.get(path);
    if(img==null)
      System.out.println("ResourceLoader.getImage() null "+path);

    return img;
  }

  public static Player getMidi(String path) {
    Player player = (Player) midis.get(path);
    if(player==null)
      System.out.println("ResourceLoader.getMidi() null "+path);

    return player;
  }

  /**
   * Empties both path lists and both tables, closing the MIDI players. The progress bar reference
   * is kept.
   */
  public static void reset(){
        for (Enumeration e = midis.elements(); e.hasMoreElements();)
          ((Player) e.nextElement()).close();
        imgPaths.removeAllElements();
        midiPaths.removeAllElements();
        imgs.clear();
        midis.clear();
      loaded=false;
  }

  /**
   * Does nothing until loadResources has set a bar.
   */
  public static  void paintProgressBar(Graphics g){
    if(pbar!=null)
      pbar.paint(g);
  }

  public static int size() {
    return imgPaths.size()+midiPaths.size();
  }

  public static boolean isLoaded() {
    return loaded;
  }
}
