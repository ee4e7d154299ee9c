/*
 * Stands in for the own-car icon store of the program's own web API server (the stand-in server of
 * this folder): the icons on sale (a small fixed set shipped here, all free), each downloaded as a
 * zip of its two images, the icon and its greyed-out form: plain squares of the icon's colour and
 * of grey, drawn here.
 */
package server;

import server.StandInServer.Answer;
import server.StandInServer.Request;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Icons {

    /** The icons by id, each with its colour (RGB). */
    static final Map<String, Integer> ICONS = Map.of(
            "sportscar_orange", 0xF08020,
            "wagon_navy", 0x203070,
            "kcar_pink", 0xE070A0);

    private static final int SIZE = 48;

    private Icons() {
    }

    /** GET icon/download?itemId=: the icon's zip (its png and its _grayout png); refused for an icon the store doesn't sell. */
    static Answer download(Request r) {
        String id = r.param("itemId");
        Integer rgb = ICONS.get(id);
        if (rgb == null) {
            return Answer.refused("404", "no such icon: " + id);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(id + ".png"));
            zip.write(square(rgb));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry(id + "_grayout.png"));
            zip.write(square(0x909090));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Answer.file("application/zip", bytes.toByteArray());
    }

    /** A PNG: a square of one colour. */
    private static byte[] square(int rgb) throws IOException {
        BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < SIZE; x++) {
            for (int y = 0; y < SIZE; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }
}
