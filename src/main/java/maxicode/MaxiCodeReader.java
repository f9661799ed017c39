/*
 * Decodes a MaxiCode symbol only when the caller passes the PURE_BARCODE hint. decode samples the
 * binarized image into a 30 by 33 module grid and hands that grid to the zxing MaxiCode Decoder.
 * It then wraps the text, the raw bytes and any error-correction level into a Result with no
 * result points.
 */
package maxicode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

import java.util.Map;

import com.google.zxing.maxicode.decoder.Decoder;

public final class MaxiCodeReader implements Reader {

  /**
   * Shared empty array, since pure-image sampling locates no finder points to report.
   */
  private static final ResultPoint[] NO_POINTS = new ResultPoint[0];
  private static final int MATRIX_WIDTH = 30;
  private static final int MATRIX_HEIGHT = 33;

  private final Decoder decoder = new Decoder();

  @Override
  public  Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
    return decode(image, null);
  }

  @Override
  public  Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws NotFoundException, ChecksumException, FormatException {
    // Only the presence of the hint is checked, not its value; without it the reader gives up with
    // NotFoundException before touching the image.
    if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      throw NotFoundException.getNotFoundInstance();
    }
    BitMatrix bits = sampleBitMatrix(image.getBlackMatrix());
    DecoderResult decoderResult = decoder.decode(bits, hints);
    Result result = new Result(decoderResult.getText(),
                               decoderResult.getRawBytes(),
                               NO_POINTS,
                               BarcodeFormat.MAXICODE);
    String ecLevel = decoderResult.getECLevel();
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  /**
   * The reader keeps no per-image state, so there is nothing to clear.
   */
  @Override
  public void reset() {
    // do nothing
  }

  /**
   * This method reads a code from a "pure" image -- that is, pure monochrome image
   * which contains only an unrotated, unskewed, image of a code, with some white border
   * around it.
   */
  private static BitMatrix sampleBitMatrix(BitMatrix image) throws NotFoundException {
    int[] enclosingRectangle = image.getEnclosingRectangle();
    // A null rectangle means the image has no black pixel at all.
    if (enclosingRectangle == null) {
      throw NotFoundException.getNotFoundInstance();
    }
    int left = enclosingRectangle[0];
    int top = enclosingRectangle[1];
    int width = enclosingRectangle[2];
    int height = enclosingRectangle[3];

    // Now just read off the bits
    BitMatrix bits = new BitMatrix(MATRIX_WIDTH, MATRIX_HEIGHT);
    for (int y = 0; y < MATRIX_HEIGHT; y++) {
      // Samples each row at its module centre: with height 66, row 0 reads top+1 and row 1 reads
      // top+3.
      int iy = top + (y * height + height / 2) / MATRIX_HEIGHT;
      for (int x = 0; x < MATRIX_WIDTH; x++) {
        // Odd rows are shifted by half a module.
        int ix = left + (x * width + width / 2 + (y & 0x01) * width / 2) / MATRIX_WIDTH;
        // For width 60, ix is left+1 on even rows and left+2 on odd rows, a shift of half a
        // two-pixel module.
        if (image.get(ix, iy)) {
          bits.set(x, y);
        }
      }
    }
    return bits;
  }

}
