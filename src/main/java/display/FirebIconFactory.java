/*
 * Builds the main frame's 16x16 icon from a hard-coded grid of palette colors. createImage reads
 * each palette color's RGB value once, lays the colors out in a 256-entry table and copies that
 * table into a new image, so every call returns a fresh image.
 */
package display;

import java.awt.Image;
import java.awt.image.BufferedImage;

import tools.Palette;

/**
 * Provides the icon image for the main frame.
 *
 */
public final class FirebIconFactory
{
    /**
     * The private constructor blocks instantiation; the class is used only through its static
     * factory method.
     */
    private FirebIconFactory() {}

    /**
     * Creates a 16x16 icon.
     * @return a new image.
     */
    public static Image createImage()
    {
        // Each palette color is turned into a packed int once, so the pixel table below can repeat
        // these values directly.
        final int black =  Palette.BLACK.getColor().getRGB();
        final int blue =   Palette.BLUE.getColor().getRGB();
        final int brown =  Palette.BROWN.getColor().getRGB();
        final int silver = Palette.SILVER.getColor().getRGB();
        final int grey =   Palette.GREY.getColor().getRGB();
        final int yellow = Palette.YELLOW.getColor().getRGB(); 
        final int white =  Palette.WHITE.getColor().getRGB();


        final int[] pixels = 
            {
         /*0*/ brown, brown, brown, brown, brown, brown, brown, brown, brown, brown, brown, brown, brown, brown, brown, brown,
         /*1*/ brown,yellow,yellow,yellow,yellow,yellow,yellow,yellow,yellow,yellow,yellow,yellow,yellow,yellow,yellow, brown,
         /*2*/ brown,yellow, brown, brown, brown, brown, brown, brown, brown, brown, brown, brown, brown, brown,yellow, brown,
         /*3*/ brown,yellow, brown,  blue, black, black, black, black,  blue, black, black, black, black, brown,yellow, brown,
         /*4*/ brown,yellow, brown, black, black, black,  blue, black, black, black, black,  blue, black, brown,yellow, brown,
         /*5*/ brown,yellow, brown, brown, brown, brown, brown, brown, brown, brown, brown, brown, brown, brown,yellow, brown,
         /*6*/ brown,yellow,yellow,yellow,yellow,yellow,yellow,yellow,yellow,yellow,yellow,yellow,yellow,yellow,yellow, brown,
         /*7*/ brown, brown, brown, brown, brown, brown, brown, brown, brown, brown, brown, brown, brown, brown, brown, brown,
         /*8*/ black, black, black,  blue, black, black, black, black, black,silver,  grey,  blue,  grey, black, black, black,
         /*9*/ black,  blue, black, black, black, black,  blue, black,silver, white,silver,  grey,  blue,silver, black, black,
        /*10*/ black, black, black, black,  blue, black, black,silver, white, white, white,silver,  grey,  blue,  grey, black,
        /*11*/ black, black,  blue, black, black, black, black,  grey,silver, white,silver,  grey,  blue,  grey,  grey, black,
        /*12*/  blue, black, black, black, black,  blue, black,  blue,  grey,silver,  grey,  blue,  grey,silver,silver, black,
        /*13*/ black, black, black,  blue, black, black, black,  grey,  blue,  grey,  blue,  grey,silver,silver,silver, black,
        /*14*/ black,  blue, black, black, black, black,  blue, black,silver,  blue,  grey,silver,silver, white, black, black,
        /*15*/ black, black, black, black,  blue, black, black, black, black,  grey,silver, white, white, black, black, black,
            };

        final int dim = 16;
        // TYPE_INT_RGB has no alpha channel, so the icon is fully opaque and the alpha byte from
        // getRGB is ignored.
        final BufferedImage bufImage = new BufferedImage(dim, dim, BufferedImage.TYPE_INT_RGB);
        // With offset 0 and scan size dim, pixel (x, y) comes from pixels[y*16 + x]. For example,
        // (3, 3) reads pixels[51], the blue entry in row 3.
        bufImage.setRGB(0, 0, dim, dim, pixels, 0, dim);

        return bufImage;
    }
}
