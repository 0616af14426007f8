package display;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowFocusListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.LinkedList;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JPanel;

import manager.ScreenTransitionListener;

import model.BrickBoard;
import model.BrickCategory;
import model.BurningBrickModel;

import screenobject.AuthorSignature;
import screenobject.Background;
import screenobject.BoardBorder;
import screenobject.BoardDrawableBrick;
import screenobject.BoardHeader;
import screenobject.BoardLevel;
import screenobject.HiScoreTrophy;
import screenobject.PlayIcon;
import screenobject.PlayerBall;
import screenobject.PlayerLives;
import screenobject.PlayerRacket;
import screenobject.Score;

import tools.Palette;

/**
 * Main screen of the game.
 * 
 * <p>
 *    Main responsibilities are:
 *    <ul>
 *    <li>the creation of the "static" visual elements: Background, screen frame and so on, 
 *    <li>the refresh of "live" elements: the bricks blinking and the "play" icon
 *    </ul>
 *
 */
public class MainScreen 
extends JPanel
implements ComponentListener, ScreenTransitionListener
{
    private static final long serialVersionUID = 7022482229244012417L;

    private static final int FRAME_HEIGHT =  576;

    private static final int FRAME_WIDTH  = 1024;

    private static final String FRAME_TITLE = "FireB1024 v1.3";

    /**
     * Built once when the class loads and shared by every hideCursor call.
     */
    private static final Cursor INVISIBLE_CURSOR = createInvisibleCursor();

    private static Cursor createInvisibleCursor()
    {
        final byte[] cursorData = {};
        final Image image = Toolkit.getDefaultToolkit().createImage(cursorData);
        return Toolkit.getDefaultToolkit().createCustomCursor(image, new Point(0, 0), "Invisible cursor");
    }

    // Main frame
    private final JFrame mainFrame = new JFrame();

    // Board decoration
    private final BoardHeader   boardHeader;
    private final BoardBorder   boardBorder;
    private final BoardLevel    boardLevel;
    private final Background    background;
    private final AuthorSignature authorSignature;

    // High score
    private final HiScoreTrophy trophy;
    private final Score         hiScore;

    // Player
    private final Score      playerScore;
    private final PlayerRacket playerRacket;
    private final PlayerLives playerLives;
    private final PlayerBall  playerBall;
    private final PlayIcon    playIcon;

    // Bricks
    private final LinkedList<BoardDrawableBrick> destroyedBricks;
    /**
     * Bricks that are burning, oldest first; entries are removed from the front.
     */
    private final LinkedList<BoardDrawableBrick> previousDestroyedBricks;
    private final BurningBrickModel burningBrickModel;

    /**
     * Held until a paint with the score flag copies it to playerScore.
     */
    private int newScore;
    // Bricks currently on the board
    private BoardDrawableBrick[] brickArray;

    /**
     * Number of filled leading slots in brickArray; only these are drawn.
     */
    private int brickCount;

    // UI flags
    private boolean playIconIsVisible;

    private boolean paintBoard;

    private boolean paintPlay;

    private boolean paintLives;

    private boolean paintScore;

    /**
     * Creates the elements of the screen.
     */
    public MainScreen()
    {
        mainFrame.setIconImage( FirebIconFactory.createImage() );
        boardHeader = new BoardHeader();
        boardBorder = new BoardBorder();
        boardLevel  = new BoardLevel();
        boardLevel.setPosition(967, 14);
        background  = new Background();
        authorSignature = new AuthorSignature();
        authorSignature.setPosition(682,68);

        trophy    = new HiScoreTrophy(Palette.CYAN.getColor(), Palette.BRIGHT_CYAN.getColor());
        trophy.setPosition(696, 17);
        hiScore   = new Score();
        hiScore.setPosition(724, 16);
        hiScore.setColor( Palette.BRIGHT_CYAN);

        playerScore = new Score();
        playerScore.setPosition(898, 68);
        playerScore.setColor( Palette.WHITE);
        playerRacket = new PlayerRacket();

        playerLives = new PlayerLives();
        playerBall  = new PlayerBall();
        playIcon    = new PlayIcon();
        playIcon.setPosition(480, 464);


        destroyedBricks         = new LinkedList<BoardDrawableBrick> (); 
        previousDestroyedBricks = new LinkedList<BoardDrawableBrick> ();
        burningBrickModel = new BurningBrickModel();

        newScore = 0;
        brickArray = null;
        brickCount = 0;

        playIconIsVisible = true;

        paintBoard = true;
        paintPlay  = true;
        paintLives = true;
        paintScore = true;

    }

    /**
     * Adds a {@link java.awt.event.WindowFocusListener WindowFocusListener} to 
     * this screen. 
     * @param l a non null {@link java.awt.event.WindowFocusListener WindowFocusListener}.
     */
    public void addWindowFocusListener(final WindowFocusListener l)
    {
        mainFrame.addWindowFocusListener(l);
    }

    /**
     * Prepares the screen for final display.
     */
    public void init()
    {
        setBackground( Palette.BLACK.getColor() );
        setPreferredSize( new Dimension(FRAME_WIDTH, FRAME_HEIGHT) );
        mainFrame.setResizable(false);
        mainFrame.add(this);
        // pack comes after add and setPreferredSize, so the content area ends up 1024x576.
        mainFrame.pack();
        mainFrame.setTitle(FRAME_TITLE);
        mainFrame.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
        mainFrame.setVisible(true);
        mainFrame.addComponentListener(this);
    }
    
    /**
     * Creates and initializes a new board.
     * @param level : starting level
     * @param nbBreakableBricks : number of breakable bricks in the board.
     * @param nbUnbreakableBricks : number of unbreakable bricks in the board.
     */
    public void createBoardComponents(final int level, final int nbBreakableBricks, final int nbUnbreakableBricks)
    {
        boardLevel.setLevel(level);
        // brickCount is not reset here. createBrick writes at index brickCount with no bound
        // check, so the number of non-blank bricks created must not exceed the sum.
        brickArray = new BoardDrawableBrick[nbBreakableBricks + nbUnbreakableBricks];
    }  
    
    /**
	 * Create the bricks for when the level changes.
	 * 
	 * @param state
	 *            current step of the transition
	 * @param nbStates
	 *            the number of steps of the transition.
	 * 
	 * @see ScreenTransitionListener#onTransition(int, int)
	 */
    @Override
    public void onTransition(final int state, final int nbStates)
    {   
        // Rows grow with state up to 11, then shrink as nbStates - state. With nbStates 24, state
        // 5 gives 5 rows and state 20 gives 4. state must not exceed nbStates, or the array size
        // below is negative.
        final int currentRows = (state > 11) ? (nbStates - state) : state;

        // Sized exactly: every slot is filled, because BLUE is never BLANK. For example, 3 rows
        // give NB_BRICK_COLUMN * 3 bricks.
        brickArray = new BoardDrawableBrick[BrickBoard.NB_BRICK_COLUMN * currentRows];
        brickCount = 0;

        if( state > 11 )
        {
            for( int y=0; y < currentRows; y++ )
                for( int x=0; x < BrickBoard.NB_BRICK_COLUMN; x++ ) 
                    createBrick(x, y, BrickCategory.BLUE);
        }
        else
        {
            // Growing phase fills from row 11 upward; the shrinking phase above fills from row 0
            // downward.
            for( int y=0; y < currentRows; y++ )
                for( int x=0; x < BrickBoard.NB_BRICK_COLUMN; x++ ) 
                    createBrick( x, 11-y, BrickCategory.BLUE);
        }

        repaint(true, false, false, false);
    }
    
    /**
	 * Compute the left border of the frame
	 * 
	 * @return the X coordinate of the left border of the frame.
	 */
    public int getLeftBorder()
    {
        // Screen X of the frame's outer edge, decorations included, not of this panel.
        return mainFrame.getX();
    }

    /**
     * Brings the frame to the front.
     */
    public void frameToFront()
    {
        // Raising and then clearing always-on-top brings the frame forward without leaving it
        // pinned above other windows.
        mainFrame.setAlwaysOnTop(true);
        mainFrame.setAlwaysOnTop(false);
    }

    /**
     * Removes bricks from screen.
     */
    public void clear()
    {
        // Only the filled slots are nulled. The array keeps its length, so createBrick refills it
        // from index 0.
        for(int i= 0; i  < brickCount; i++)
        {
            brickArray[i] = null;
        }
        brickCount = 0;
    }

    /**
     * Creates a new brick.
     * 
     * @param x absolute horizontal coord of brick in board
     * @param y absolute vertical coord of brick in bricks.
     * @param category brick category; 0 creates no brick. 
     */
    public void createBrick(final int x, final int y, final short category)
    {
        // Blank cells take no slot and are not counted.
        if( category != BrickCategory.BLANK )
        {
            final BoardDrawableBrick newBrick = BoardDrawableBrick.createFromCategory(category);
            newBrick.setPosition(x, y);
            // Capacity comes from createBoardComponents or onTransition; one brick too many throws
            // ArrayIndexOutOfBoundsException.
            brickArray[brickCount] = newBrick;
            brickCount++;
        }
    }

    /**
     * Destroys and hides a brick which coordinates are as specified.
     * The brick is removed and can be further referenced
     * by the "previous bricks" list for hiding purposes.
     * @param x x coord (board-wide).
     * @param y y coord (board-wide). 
     */
    public void destroyBrick(final int x, final int y)
    {
        final BoardDrawableBrick[] currentLevelBricks = brickArray;
        final int brickCountBeforeDestruction = brickCount;

        // The new array is one slot shorter, so exactly one brick must sit at (x, y) and
        // brickCount must be at least 1. With no match, the copy overflows the array; with
        // brickCount 0, the allocation size is negative.
        brickArray = new BoardDrawableBrick[brickCount - 1];
        brickCount = 0;

        for(int i= 0; i  < brickCountBeforeDestruction; i++)
        {
            final BoardDrawableBrick candidate = currentLevelBricks[i];
            if( candidate.positionEqualsTo(x, y) )
            {
                // Kept for the burning animation.
                destroyedBricks.add( candidate );
            }
            else
            {
                brickArray[brickCount] = candidate;
                brickCount++;
            }
        }        
    }

    /**
     * Changing the position of the player's racket. 
     * @param x X coordinate.
     */
    public void setRacketPosition(final int x)
    {
        // The racket row is fixed 20 pixels above the 576 pixel frame bottom.
        playerRacket.setPosition(x, 556);
    }

    /**
     * Changing the racket's size. 
     * @param nbSteps : as a number of "steps".
     */
    public void setRacketSize(final int nbSteps)
    {  
        playerRacket.setSize(nbSteps);
    }

    /**
     * Changing the position of the ball's current position.
     * @param x X coordinate.
     * @param y Y coordinate.
     */
    public void setBallPosition(final int x, final int y)
    {
        playerBall.setPosition(x,y);
    }

    /**
     * Fire mode toggle.
     * @param on : true : fire mode on, false else.
     */
    public void setFireMode( final boolean on )
    {
        playerBall.setFireMode( on );
    }

    /**
     * Rackets count update.
     * @param nb number of lives.
     */
    public void setPlayerLives(final int nb)
    {
        playerLives.setNbLives(nb);  
    }

    /**
     * Sets the new score, displayed on the next score repaint.
     * @param s the new score.
     */
    public void setPlayerScore(final int s)
    {
        newScore = s;
    }

    /**
     * Sets the hi score.
     * @param s the hi score.
     */
    public void setHiScore(final int s)
    {
        hiScore.setValue(s);
    }

    /**
     * Hides the cursor.
     */
    public void hideCursor()
    {
        mainFrame.setCursor(INVISIBLE_CURSOR);
    }

    /**
     * Restores the cursor on main frame.
     */
    public void showCursor()
    {
        mainFrame.setCursor( Cursor.getDefaultCursor() );
    }

    /**
     * Repaints components on request.
     * Will be intercepted on redrawing (@see paintComponent).
     * Being loose, the call is asynchronous, so several calls in a row 
     * will produce only one actually repaint.
     * 
     * @param board true if the background should be redrawn, false otherwise.
     * @param play true if the "play" icon should be redrawn, false otherwise.
     * @param lives true if the player's lives count should be redrawn, false else.
     * @param score true if the player's score shall be redrawn.
     */
    public void repaint(final boolean board, 
            final boolean play,
            final boolean lives, 
            final boolean score)
    {
        // Flags are overwritten, not merged. If two calls are coalesced into one paint, only the
        // last call's flags apply. Painting never resets them, so repaints started by Swing reuse
        // them.
        paintBoard = board;
        paintPlay  = play;
        paintLives = lives;
        paintScore = score;
        repaint();
    }

    @Override
    protected void paintComponent(final Graphics g)
    {
        boolean redrawAll = false;

        // Pre-paint clearing 
        g.setColor( Palette.BLACK.getColor() );
        // Ball and racket are erased at their old places, with black set, before anything is
        // redrawn.
        playerBall.hide(g);
        playerRacket.hide(g);

        // Score area is cleared before redrawing.
        if( paintScore ) playerScore.hide(g);

        // Play
        if( !paintPlay ) 
        {
            // The icon is erased only once after play is turned off. Without this flag the full
            // background would be redrawn on every paint.
            if( playIconIsVisible )
            {
                playIcon.hide(g);
                playIconIsVisible = false;
                redrawAll = true; // background has to be repaint accordingly.
            }
        }

        // Newly destroyed bricks start burning.
        if( !destroyedBricks.isEmpty() )
        {
            // Burning depends on the ball's fire mode.
            burningBrickModel.lightUp(playerBall.isFireMode());

            // Moving destroyed bricks to the previously destroyed ones
            for( final BoardDrawableBrick b : destroyedBricks)
            {
                // Kept until the burning ends. lightUp runs once per batch of newly destroyed
                // bricks, not once per brick.
                previousDestroyedBricks.add(b);
            }
            destroyedBricks.clear();
        }

        // Board
        if( paintBoard ) 
        {
            // The panel is opaque with a black background, so this clears the whole area before
            // the decorations are drawn.
            super.paintComponent(g);

            boardHeader.draw(g);
            boardBorder.draw(g);
            boardLevel.draw(g);
            authorSignature.draw(g);
            trophy.draw(g);
            hiScore.draw(g);
            redrawAll = true; // the board was fully redrawn, background accordingly.
        }

        // Background
        if( redrawAll )
        {
            // ... the whole background if required.
            background.draw(g);
        }
        else
        {
            // draws only a slice of background around the ball
            background.draw(g, playerBall.getY()-4, 20); 
        }

        // bricks previously destroyed are burning.
        if( !previousDestroyedBricks.isEmpty() )
        {
            // consumeAndGet is called once per paint and moves the model on. Each zero result
            // hides and removes only the oldest burning brick, one brick per paint.
            if( burningBrickModel.consumeAndGet() != 0 ) // State change within the model.
            {
                // Loop over destroyed bricks
                for( final BoardDrawableBrick b: previousDestroyedBricks) 
                {
                    b.burn(g);
                }
            }else
            {
                // Hide and remove the oldest brick.
                g.setColor( Palette.BLACK.getColor() );
                // The list is known to be non-empty here, so getFirst cannot fail.
                previousDestroyedBricks.getFirst().hide(g);
                previousDestroyedBricks.removeFirst();
            }
        }

        // Bricks: all of them are re-drawn
        for( int i = 0; i < brickCount; i++ ) 
        {
            final BoardDrawableBrick b = brickArray[i];
            b.draw(g);
            // Animation advances once per paint, so the blink rate follows the repaint rate.
            b.nextState();
        }

        // Player pieces
        playerBall.draw(g);
        playerRacket.draw(g);

        // Play icon is blinking.
        if( paintPlay ) 
        {
            playIcon.draw(g);
            // Next color per paint gives the blinking icon.
            playIcon.nextColor();
            playIconIsVisible = true;
        }
        // Player lives
        if( paintLives )
        {
            playerLives.draw(g);
        }
        // Score
        if( paintScore )
        {
            // The pending score only shows when a repaint asks for the score, so setPlayerScore
            // alone changes nothing on screen.
            playerScore.setValue(newScore);
            playerScore.draw(g);
        }
    }

    /*
     * Event listener methods
     */
    @Override
    public void componentResized( final ComponentEvent e 
            )
    {
        repaint(true, true , true, true);
    }

    @Override
    public void componentMoved(final ComponentEvent e )
    {
        // The frame cannot be resized, but moving it still needs a full redraw.
        repaint(true, true , true, true);
    }

    /**
     * Not used.
     * @param e (not used)
     */
    @Override
    public void componentShown(final ComponentEvent e )
    {
        // do nothing
    }

    /**
     * Not used.
     * @param e (not used)
     */
    @Override
    public void componentHidden(final ComponentEvent e )
    {
        // do nothing
    }

    /**
     * Creation of the screen image as a 'bmp' file.
     *
     * @param basename . The base name of the destination file.
     */
    public void createScreenshot(final String basename)
    {
        // Fixed 1024x576 RGB image. BMP carries no alpha, so an alpha image type would not suit
        // this format.
        final BufferedImage bi = new BufferedImage(FRAME_WIDTH,FRAME_HEIGHT,BufferedImage.TYPE_INT_RGB);
        final Graphics g = bi.createGraphics();
        // paintAll runs paintComponent with the current flags, so a screenshot also advances
        // brick, icon and burning animations.
        paintAll(g);
        try
        {
            ImageIO.write(bi, "bmp", new File(basename + ".bmp"));
        }
        catch (final Exception exc) 
        {
            // Failures are printed only; the caller gets no signal.
            exc.printStackTrace();
        }        
    }

}
