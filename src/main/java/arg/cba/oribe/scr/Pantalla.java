/*
 * A game level drawn on a full-screen Canvas: the constructor builds the sprites, and init()
 * places them to fit the screen and starts a thread running run(). Until the first key press,
 * paint shows a splash page; that press also starts the music. After that, each frame of run()
 * scrolls the background, applies the keys held in the static teclas array (kept by
 * keyPressed/keyReleased), moves and collides everything in computePositions, then repaints and
 * waits for paint. paint stores its Graphics for computePositions, draws the HUD and sprites, and
 * ends the level on a win or a loss by setting end and switching the display. totalPoints is
 * static, so the score carries across level instances.
 */
package arg.cba.oribe.scr;

import arg.cba.oribe.Config;
import arg.cba.oribe.StartGame;
import arg.cba.oribe.sprites.BackgroundTiles;
import arg.cba.oribe.sprites.BolaMultipleSprites;
import arg.cba.oribe.sprites.Eatable;
import arg.cba.oribe.sprites.FiftyPrice;
import arg.cba.oribe.sprites.HundredPrice;
import arg.cba.oribe.sprites.LionMultipleSprites;
import arg.cba.oribe.sprites.MouseMultipleSprites;
import arg.cba.oribe.sprites.Queso;
import arg.cba.oribe.sprites.SpriteTimer;
import arg.cba.oribe.util.NumberUtils;
import arg.cba.oribe.util.ResourceLoader;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

public abstract class Pantalla extends Canvas implements Runnable , CommandListener
{
    private BolaMultipleSprites[] bola;
    private int levelNumber;
    /**
     * Written by keyPressed on the event thread and read by the game thread in run(), hence
     * volatile.
     */
    private volatile boolean splash= true;
    private ScreenTitle title= null;
    /**
     * Shared by all levels; only the loss branch of paint resets it to 0.
     */
    public static int totalPoints=0;

    // Descripcion: Array de 256 caracteres de teclado
    // Clase: static
    private static boolean[] teclas= new boolean[256];

    protected MouseMultipleSprites mouse;

    // Descripcion: Array de quesos
    private Queso[] queso;
    LionMultipleSprites[] lion;

    private SpriteTimer price;
    /**
     * Two-stage bonus: the fifty-point prize is active first, and eating it switches price to the
     * hundred-point one.
     */
    private SpriteTimer[] prices= new SpriteTimer[2];

    // Tamanio de arrays de quesos y leones
    private int cantLions= 3;
    private int cantQuesos= 5;
    /**
     * How many lions may run right at the same time; the rest walk.
     */
    private int cantLionsRunning;
    BackgroundTiles bg; // Background

    /**
     * Only creates the sprite objects; their positions need the screen size and initPostLoad,
     * which init() handles. The background map id is levelNumber-1, so level 1 uses map 0.
     */
    public Pantalla(
            int levelNumber,
            int cantQuesos,
            int cantLions,
            int cantLionsRunning,
            int pointsToWin)
    {

        this.levelNumber= levelNumber;
        this.cantQuesos= cantQuesos;
        this.cantLions= cantLions;
        this.pointsToWin= pointsToWin;
        this.cantLionsRunning= cantLionsRunning;

        bola= new BolaMultipleSprites[1];
        for(int i= 0;i<bola.length;i++)
        {
            bola[i]= new BolaMultipleSprites();
        }

        setFullScreenMode(true);
        title= new ScreenTitle();
        mouse= new MouseMultipleSprites();

        queso= new Queso[cantQuesos];

        // Crea los leones
        lion= new LionMultipleSprites[cantLions];

        prices[0]= new FiftyPrice();
        prices[1]= new HundredPrice();

        price= prices[0];

        bg= new BackgroundTiles();
        bg.setIdMap(this.levelNumber-1);

        for (int i= 0; i<lion.length; i++)
        {
            lion[i]= new LionMultipleSprites();
        }

        // Crea los quesos
        for (int i= 0; i<queso.length; i++)
        {
            queso[i]= new Queso();
        }
        // Registers the same path that startMusic later loads through ResourceLoader.getMidi.
        ResourceLoader.addMidiPath("/music/dkccrank.mid");

        // Comandos y Command Listener
        addCommand(Commands.cmdBack);
        addCommand(Commands.cmdContinue);
        setCommandListener(this);
    }

    /**
     * Must run after construction, because positions depend on getWidth/getHeight. Each call
     * starts a new game thread.
     */
    public void init()
    {
        bg.setMap(bg.getMapAutomatic(
                getWidth(),
                getHeight()));

        mouse.initPostLoad();
        prices[0].initPostLoad();
        prices[1].initPostLoad();
        // The mouse starts flush with the right edge, vertically centred.
        mouse.setX(getWidth()-mouse.getW());
        mouse.setY(getHeight()/2);

        for (int i= 0; i<bola.length; i++)
        {
            bola[i].initPostLoad();
            // Balls start just below the bottom edge, 80 px apart horizontally; ball 0 sits at x =
            // width.
            bola[i].setX(getWidth()-i*80);
            bola[i].setY(getHeight()+bola[i].getH());
        }

        // Settea los leones iniciales
        int lionsrunning= 0;
        for (int i= 0; i<lion.length; i++)
        {
            lion[i].initPostLoad();
            // Lions start off the left edge by their own width plus a random offset, so they enter
            // walking right.
            lion[i].setX(-lion[i].getCurrentSprite().getW()-NumberUtils.random(10));
            lion[i].setY(0);

            // The first cantLionsRunning lions run and the rest walk.
            if (lionsrunning<cantLionsRunning)
            {
                lion[i].setMovementType(LionMultipleSprites.RUN_RIGHT);
                lionsrunning++;
            } else
            {
                lion[i].setMovementType(LionMultipleSprites.WALK);
            }
        }

        // Prize position is random(width - w) + w/2; with width 240 and w 20 the call is
        // random(220) + 10.
        price.setX(NumberUtils.random(getWidth()
                -price.getW())
            + price.getW()/2);
        price.setY(NumberUtils.random(getHeight()
                -price.getH())
            + price.getH()/2);

        // Limpia el array de teclas
        teclas= new boolean[256];

        // Settea los quesos iniciales
        for (int i= 0; i<queso.length; i++)
        {
            queso[i].initPostLoad();
            queso[i].setX(NumberUtils.random(getWidth()));
            queso[i].setY(NumberUtils.random(getHeight()));
        }

        // Inicializa el thread
        thread= new Thread(this);
        thread.start();
    }

    /**
     * The last Graphics handed to paint, reused by computePositions for mouse.move and the
     * off-screen checks. It stays null until the first paint after the splash.
     */
    private Graphics g= null;
    protected int pointsToWin= Config.POINTS_TO_WIN;

    public void paint(Graphics g)
    {

        if (splash)
        {
            g.setColor(0,
                    0,
                    0);
            g.fillRect(0,
                    0,
                    getWidth(),
                    getHeight());
            g.setColor(255,
                    255,
                    255);
            g.drawString("Level "+levelNumber,
                    getWidth()/2,
                    30,
                    Graphics.TOP|Graphics.HCENTER);
            g.drawString("Points to win: "+pointsToWin,
                    getWidth()/2,
                    80,
                    Graphics.TOP|Graphics.HCENTER);
            g.drawString("Press any key to continue...",
                    getWidth()/2,
                    120,
                    Graphics.TOP|Graphics.HCENTER);
            // Returns before g is stored, so computePositions does nothing while the splash is
            // shown.
            return;
        }
        this.g= g;

        // Proteccion en caso de no detener el Thread
        if (end) return;

        title.setLife(mouse.getLife());
        title.setLifeToWin(pointsToWin);
        title.setTotalPoints(totalPoints);
        title.draw(g);

        // title.draw leaves the clip set to the area below the HUD bar, so this white fill and
        // everything drawn after it cover only the play area.
        g.setColor(255,
                255,
                255);
        g.fillRect(0,
                0,
                g.getClipWidth(),
                g.getClipHeight());

        bg.draw(g);

        for (int i= 0; i<queso.length; i++) // Dibuja los quesos
        {
            queso[i].draw(g);
        }
        mouse.draw(g); // Dibuja al mouse
        if (price.isActive()) price.drawAnimated(g);

        for (int i= 0; i<lion.length; i++) // Dibuja los leones
        // Independientemente si estan activos o no
        {
            lion[i].draw(g);
        }

        for (int i= 0; i<bola.length; i++) // Dibuja las bolas
        {
            bola[i].draw(g);
        }

        // eated is cleared at the start of each computePositions. When it is set during the frame,
        // a two-pixel white frame is drawn around the screen.
        if (mouse.eated)
        {
            g.setColor(255,
                    255,
                    255);
            g.drawRect(0,
                    0,
                    getWidth()-1,
                    getHeight()-1);
            g.drawRect(1,
                    1,
                    getWidth()-2,
                    getHeight()-2);
        }

        // The win is checked before the loss. Setting end stops both run() and later paints;
        // nextLevel defaults to 1 and subclasses can change it.
        if (mouse.getLife()>=pointsToWin)
        {
            stopMusic();

            end= true;
            EndLevelScreen ws= new WinScreen();
            ws.setNextLevel(nextLevel);
            StartGame.display.setCurrent(ws);
            return;
        }

        if (mouse.getLife()<=0)
        {
            stopMusic();

            end= true;
            // The loss screen gets the score before it is reset for the next game.
            LooseScreen ls= new LooseScreen();
            ls.setPoints(totalPoints);
            totalPoints= 0;
            StartGame.display.setCurrent(ls);
            return;
        }
    }

    // Descripcion: Se fija si hay teclas presionadas y las procesa.
    // Clase: private
    // Tipo de devolucion: boolean. Si es true significa que se quiere salir del juego.

    private boolean procesarTeclas()
    {
        // Animation stops first and restarts only through addMovement, so an idle mouse stands
        // still. Two held keys add two movements, which gives a diagonal.
        mouse.stopAnimation();
        if (teclas[Canvas.LEFT])
            mouse.addMovement(MouseMultipleSprites.LEFT);
        if (teclas[Canvas.RIGHT])
            mouse.addMovement(MouseMultipleSprites.RIGHT);
        if (teclas[Canvas.UP])
            mouse.addMovement(MouseMultipleSprites.UP);
        if (teclas[Canvas.DOWN])
            mouse.addMovement(MouseMultipleSprites.DOWN);
        if (teclas[Canvas.FIRE])
        {
            mouse.fire();
        }

        // end is returned unchanged, so this method never ends the game by itself.
        return end;
    }

    // Descripcion: Variable booleana de parada del juego
    public boolean end= false;

    public Thread thread;

    // Guarda en el array de teclas en que posicion esta la tecla que se acaba de soltar
    public void keyReleased(int keyCode)
    {
        // The game action constant, not the raw key code, is the array index, so the same slot is
        // cleared that keyPressed set.
        int action= getGameAction(keyCode);
        teclas[action]= false;
    }

    /**
     * Order matters: the mouse moves first, then the background shifts by the opposite of the
     * mouse's displacement, then cheeses, the prize, lions and balls move against the updated
     * background and are tested against the mouse's new sprite.
     */
    void computePositions()
    {
        if (g==null) return;

        mouse.eated= false;

        mouse.move(g);
        // If the mouse moved by (3, -2), the background moves by (-3, 2).
        bg.move(
                mouse.getMovedBy()[0]*-1,
                mouse.getMovedBy()[1]*-1);

        // An untouched cheese respawns at random when off-screen and otherwise moves with the
        // background. A touched cheese is eaten for points and replaced by a new Queso once it no
        // longer exists.
        for (int i= 0; i<queso.length; i++)
            if (!mouse.getCurrentSprite().collision(queso[i]))
            {
                if (queso[i].isOutOfScreen(g))
                {
                    queso[i].setX(NumberUtils.random(getWidth()));
                    queso[i].setY(NumberUtils.random(getHeight()));
                } else
                {
                    queso[i].moveOver(
                            0,
                            0,
                            bg);
                }
            } else
            {
                totalPoints+= mouse.eat(queso[i]);
                if (!queso[i].exists())
                {
                    queso[i]= new Queso();
                    // The stored Graphics' clip size bounds the new position here, instead of
                    // getWidth/getHeight.
                    queso[i].setX(NumberUtils.random(g.getClipWidth()));
                    queso[i].setY(NumberUtils.random(g.getClipHeight()));
                }
            }

        // Eating the fifty prize switches to the hundred prize at a new random spot. Eating the
        // hundred prize only turns it off, so no further prize appears.
        if (price.isActive())
        {
            if (mouse.getCurrentSprite().collision(price))
            {
                totalPoints+= mouse.eat((Eatable)price);
                price.off();

                if (price instanceof FiftyPrice)
                {
                    price= prices[1];
                    price.start();
                    price.setX(NumberUtils.random(getWidth()
                        -price.getW())
                        +price.getW()/2);
                    price.setY(NumberUtils.random(getHeight()
                        -price.getH())
                        +price.getH()/2);
                }
            } else
            {
                price.moveOver(
                        0,
                        0,
                        bg);
            }
        }

        // Counts the runners among lions already handled this frame. With cantLionsRunning 1, a
        // lion that respawns after a still-running lion 0 is set to walk.
        int lionsrunning= 0;
        for (int i= 0; i<lion.length; i++) // Verifica si ya salio el leon de la pantalla
        {
            mouse.computeShoot(lion[i]);
            lion[i].moveOver(bg);
            if (lion[i].isOutOfScreen(g))
            // Si ya salio de la pantalla
            {
                lion[i].setX(-lion[i].getW()-NumberUtils.random(10));
                // New Y is random(height - h) + h, which keeps the lion below its own height from
                // the top.
                lion[i].setY(NumberUtils.random(getHeight()
                    -lion[i].getH())
                    +lion[i].getH());

                // Verifica la colision con otros leones
                for (int j= 0; j<i; j++)
                {
                    if (lion[i].getCurrentSprite().collision(lion[j].getCurrentSprite()))
                    {
                        lion[j].setY(lion[j].getY()+lion[j].getH());
                    }
                }

                if (lionsrunning<cantLionsRunning)
                {
                    lion[i].setMovementType(LionMultipleSprites.RUN_RIGHT);
                    lionsrunning++;
                } else
                {
                    lion[i].setMovementType(LionMultipleSprites.WALK);
                }
            } else
            {
                if (lion[i].getMovementType()==LionMultipleSprites.RUN_RIGHT)
                    lionsrunning++;
            }

            if (lion[i].getCurrentSprite().collision(mouse.getCurrentSprite()))
            {
                // Each touching lion or ball subtracts what its eat call returns, so several in
                // one frame stack.
                totalPoints-= lion[i].eat(mouse);
            }
        }

        for (int i= 0; i<bola.length; i++) // Mueve las bolas hacia el mouse
        {
            mouse.computeShoot(bola[i]);
            // Balls chase the mouse's current sprite while staying positioned relative to the
            // background.
            bola[i].accelerateCloseToOver(mouse.getCurrentSprite(),bg);

            // Verifica la colision con el mouse
            if (bola[i].getCurrentSprite().collision(mouse.getCurrentSprite()))
            {
                totalPoints-= bola[i].eat(mouse);
            }
        }
    }

    public void keyPressed(int keyCode)
    {
        // The key that closes the splash starts the music but is not recorded as held.
        if (splash)
        {
            splash= false;
            startMusic();
        } else
        {
            int action= getGameAction(keyCode);
            teclas[action]= true;
        }

    }

    protected int nextLevel= 1;

    /**
     * The game thread starts the prize, then loops until end. While splash is shown, it loops
     * without doing work.
     */
    public void run()
    {
        try
        {
            price.start();
            while (!end)
            {
                if (splash)
                {
                    continue;
                }
                bg.doScroll();
                end= procesarTeclas(); // Procesa las teclas y verifica si hay
                // que salir del juego
                if (end)
                {
                    // Win and loss set end during serviceRepaints, so the loop condition ends
                    // those frames. This branch runs only when end turns true after the loop check
                    // and before procesarTeclas reads it.
                    StartGame.display.setCurrent(new ConfigForm());
                    break;
                }
                computePositions(); // Recalcula la posicion de la pantalla y los
                // Sprites
                this.repaint();
                // Waits for paint to finish, so g and the win/loss checks are current before the
                // next step.
                this.serviceRepaints();

                // A SLEEP_TIME of zero or less skips the pause; an interrupted sleep is ignored
                // and the loop goes on.
                if (Config.SLEEP_TIME>0)
                {
                    try
                    {
                        Thread.sleep(Config.SLEEP_TIME);
                    } catch (InterruptedException e)
                    {
                    }
                }
            }

        } catch (Exception e)
        {
            StartGame.display.setCurrent(new Form("Error"));
        }
    }

    // Descripcion: Establece la cantidad de pixeles que debe moverse el mouse por cada repaint
    public void setStep(
            int stepx,
            int stepy)
    {
        // Pixels the mouse moves per frame on each axis.
        mouse.setVelocity(new int[] {
            stepx,
            stepy
        });
    }

    /**
     * Only cmdBack is handled; cmdContinue does nothing here. Back stops this level's loop and
     * music, builds a fresh Level1 and inits it (its thread idles on the splash), then shows the
     * menu.
     */
    public void commandAction(
            Command cmd,
            Displayable disp)
    {
        if (cmd==Commands.cmdBack)
        {
            stopMusic();
            end= true;
            GameLogoScreen.playScreen= new Level1();
            GameLogoScreen.playScreen.init();
            StartGame.display.setCurrent(new MenuScreen());
        }
    }

    /**
     * Created on the first startMusic and reused afterwards.
     */
    private Player music;

    protected void startMusic()
    {
        try
        {
            if (music==null) music= ResourceLoader.getMidi("/music/dkccrank.mid");
            music.start();
        } catch (MediaException e)
        {
            e.printStackTrace();
        }
    }

    protected void stopMusic()
    {
        // Does nothing if the music was never started.
        if (music!=null)
            try
            {
                music.stop();
            } catch (MediaException e)
            {
                e.printStackTrace();
            }
    }
}
