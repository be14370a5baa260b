/*
 * Writes a poster bitmap to a file named by timestamp in the "My Posters" folder. The folder sits
 * in the app's external files directory, or in internal storage when that is unavailable. save
 * picks the format from the type string: PNG as it is, JPG flattened onto white by onWhite, and
 * anything else as a hand-built PDF from writePdf, which embeds that same flattened image as a
 * JPEG. A SaveNotice then runs.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Where saved posters go: the "My Posters" folder of the app's files. A poster is written as a
 * PNG, a JPG (on white) or a one-page PDF holding the image, and SaveNotice tells the user.
 */
public final class SaveTarget {
    public final Context context;

    public SaveTarget(Context context) {
        this.context = context;
    }

    public static File folder(Context context) {
        File base = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, hence the fallback.
        File dir = new File(base != null ? base : context.getFilesDir(), "My Posters");
        dir.mkdirs();
        return dir;
    }

    // type is "PNG", "JPG" or "PDF".
    public File save(Bitmap poster, String type) throws IOException {
        // The extension is the type in lower case, so "PDF" gives Poster_<millis>.pdf.
        File file = new File(folder(context), "Poster_" + System.currentTimeMillis() + "." + type.toLowerCase(Locale.US));
        try (OutputStream out = new FileOutputStream(file)) {
            if (type.equals("PNG")) {
                poster.compress(Bitmap.CompressFormat.PNG, 100, out);
            } else if (type.equals("JPG")) {
                onWhite(poster).compress(Bitmap.CompressFormat.JPEG, 100, out);
            } else {
                writePdf(poster, out);
            }
        }
        new SaveNotice(this, type.equals("PDF") ? 0 : 1).invoke();
        return file;
    }

    public static Bitmap onWhite(Bitmap poster) {
        // JPEG keeps no alpha, so transparent areas are drawn over opaque white first.
        Bitmap flat = Bitmap.createBitmap(poster.getWidth(), poster.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(flat);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(poster, 0, 0, null);
        return flat;
    }

    /**
     * A PDF 1.4 file with one page of the poster's size (1 px = 1 pt) showing the poster as a
     * JPEG image.
     */
    public static void writePdf(Bitmap poster, OutputStream out) throws IOException {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        onWhite(poster).compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        int w = poster.getWidth();
        int h = poster.getHeight();
        // The page content stream scales the unit image square to w by h points at the origin and
        // paints Im0.
        String content = "q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q";
        String[] objects = {
                "<</Type/Catalog/Pages 2 0 R>>",
                "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 " + w + " " + h + "]/Resources<</XObject<</Im0 4 0 R>>>>/Contents 5 0 R>>",
                "<</Type/XObject/Subtype/Image/Width " + w + "/Height " + h + "/ColorSpace/DeviceRGB/BitsPerComponent 8/Filter/DCTDecode/Length " + jpeg.size() + ">>\nstream\n",
                "<</Length " + content.length() + ">>\nstream\n" + content};
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        // Cross-reference table for objects 0 to 5; entry 0 is the required free head of the list.
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        write(pdf, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            // Each entry records the object's starting byte offset as ten digits. Offsets must be
            // exact, so all text is written as ISO-8859-1, one byte per char.
            xref.append(String.format(Locale.US, "%010d 00000 n \n", pdf.size()));
            write(pdf, (i + 1) + " 0 obj\n" + objects[i]);
            // Object 4 is the image: its raw JPEG bytes go between stream and endstream, matching
            // its Length of jpeg.size().
            if (i == 3) {
                jpeg.writeTo(pdf);
            }
            write(pdf, i >= 3 ? "\nendstream\nendobj\n" : "\nendobj\n");
        }
        // startxref must point at the first byte of the xref table.
        int start = pdf.size();
        write(pdf, xref + "trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n" + start + "\n%%EOF\n");
        pdf.writeTo(out);
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }
}
