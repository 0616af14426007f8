import javax.swing.SwingUtilities;

import manager.GameController;

/**
 * Main class of the game.
 * @see GameController GameController
 */
public final class FirebApplication
{
    private FirebApplication() {}

    /**
     * Application entry point. 
     * Creates the single instance of the game controller.
     * @param args (not used)
     */
    public static void main(final String[] args)
    {
        SwingUtilities.invokeLater(new GameController());
    }
}
