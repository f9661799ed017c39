package detector.finder;

import com.google.zxing.common.BitMatrix;

import java.util.List;

/**
 * Holds the scanned matrix together with the detected pattern points.
 */
public final class PatternResult {
    /**
     * This may be the transformed copy made in detect rather than the image's matrix. The pattern
     * points refer to this one.
     */
    private final BitMatrix matrix;
    private final List patterns;

    public PatternResult(BitMatrix matrix, List patterns) {
        this.matrix = matrix;
        this.patterns = patterns;
    }

    public BitMatrix getMatrix() {
        return matrix;
    }

    public List getPatterns() {
        return patterns;
    }
}
