package detector.finder;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Detects start and stop patterns in a binary image by scanning it row by row.
 */
public abstract class PatternDetector {

    // Slots of the start pattern's four corner points in the eight-point result
    private static final int[] LEFT_INDICES = { 0, 4, 1, 5 };

    // Slots of the stop pattern's four corner points in the eight-point result
    private static final int[] RIGHT_INDICES = { 6, 2, 7, 3 };

    // Relative widths of the bars and spaces of the start and stop patterns
    private static final int[] START_PATTERN = { 8, 1, 1, 1, 1, 1, 1, 3 };
    /**
     * The stop pattern has nine runs and the start pattern eight, in units totalling 18 and 17.
     * Each search sizes its run buffer from the length of the pattern it is given.
     */
    private static final int[] END_PATTERN = { 7, 1, 1, 3, 1, 1, 1, 2, 1 };
    
    /**
     * Places the data from the source Result Point into the destination at the
     * indices like in RIGHT/LEFT_Indices
     * @param destination is the output array
     * @param source is the input array
     * @param indices are the indices we should use
     */
    private static void placeAt(ResultPoint[] destination, ResultPoint[] source, int[] indices) {
        // The source must hold at least indices.length points. findRowPatterns always returns
        // four, either all set or all null, so each group of slots is filled or left null
        // together.
        for (int i = 0; i < indices.length; i++) {
            destination[indices[i]] = source[i];
        }
    }

    /**
     * Scans the matrix from the top down for start/stop pattern pairs.
     * @param multiple tells us whether we should keep searching after the first match
     * @param matrix is the image we should search through
     * @return A list of ResultPoint arrays, one for each detected pattern pair
     */
    private static List scanRows(boolean multiple, BitMatrix matrix) {
        List resultPoints = new ArrayList<>();
        int row = 0;
        int startX = 0;
        boolean foundInRow = false;
        while (row < matrix.getHeight()) {
            // Search this row and return all relevant points.
            ResultPoint[] resultPoint = findPatternRow(matrix, row, startX);
            // Slot 0 is set only when a start pattern was found, and slot 3 only when a stop
            // pattern was found, so this tests that neither was found from this position.
            if (resultPoint[0] == null && resultPoint[3] == null) {
                if (!foundInRow) {
                    // An empty first search ends the scan, and so do two empty searches in a row.
                    // One empty search after a match only moves the scan down.
                    break;
                }
                // Continue below the lowest pattern found so far, from the left edge
                foundInRow = false;
                startX = 0;
                // Slots 1 and 3 are the start pattern's bottom-left and the stop pattern's
                // bottom-right, so row moves to the lowest bottom edge of any match so far.
                for (ResultPoint[] found : (List<ResultPoint[]>) resultPoints) {
                    if (found[1] != null) {
                        row = (int) Math.max(row, found[1].getY());
                    }
                    if (found[3] != null) {
                        row = Math.max(row, (int) found[3].getY());
                    }
                }
                // Five rows is the same step that findRowPatterns probes with.
                row += 5;
                continue;
            }
            foundInRow = true;
            // Add this square to the list of potential squares
            resultPoints.add(resultPoint);
            if (!multiple) {
                break;
            }
            // Continue the search from the bottom of the found position
            if (resultPoint[2] != null) {
                startX = (int)resultPoint[2].getX();
                row = (int)resultPoint[2].getY();
            } else {
                startX = (int)resultPoint[4].getX();
                row = (int)resultPoint[4].getY();
            }
        }
        return resultPoints;
    }

    /**
     * Runs scanRows on the image's matrix, and once more on a transformed copy
     * if nothing was found.
     * @param image The bitmap we want to search through
     * @param hints Detection hints; not used here
     * @param multiple Whether we are searching for multiple patterns
     * @return A PatternResult for the given image
     */
    public static PatternResult detect(BinaryBitmap image, Map hints, boolean multiple) throws NotFoundException {
        BitMatrix matrix = image.getBlackMatrix();
        List resultPoints = scanRows(multiple, matrix);
        if (resultPoints.isEmpty()) {
            // If we have found no results, transform a copy of the matrix and scan again.
            matrix = matrix.clone();
            // The transform runs on a clone, so the image's own matrix is left as it was.
            matrix.rotate180();

            resultPoints = scanRows(multiple, matrix);
        }
            
        // The points are coordinates in the returned matrix, which is the transformed copy when
        // the first scan found nothing.
        return new PatternResult(matrix, resultPoints);
    }

    /**
     * Looks for the given pattern in one row, moving along the row until the
     * run lengths match the pattern closely enough.
     * @param buffer The bitmap to search
     * @param start The column to start from
     * @param row The row to search
     * @param end The column to stop at
     * @param whiteFirst If white is first
     * @param weakRef The reference pattern
     * @param guardRef Scratch array for the run lengths
     * @return int[], containing the range of the pattern. Start and end x co-ordinates, or null.
     */
    private static int[] findGuardPattern(BitMatrix buffer,
                                          int start,
                                          int row,
                                          int end,
                                          boolean whiteFirst,
                                          int[] weakRef,
                                          int[] guardRef) {
        // guardRef is reused across calls, so stale run lengths must be cleared first.
        Arrays.fill(guardRef, 0, guardRef.length, 0);
        int patternStart = start;

        // Step back over at most three set pixels before the start
        int noPatternBefore = 0;
        // noPatternBefore++ is evaluated last, so it counts only real steps. The limit of three
        // lets a tracked pattern whose left edge moved a few pixels left still be measured from
        // its first bar.
        while (buffer.get(patternStart, row) && patternStart > 0 && noPatternBefore++ < 3) {
           patternStart--;
        }

        int x = patternStart;
        int guardPatternCounter = 0;
        for (; x < end; x++) {
            // If this pixel continues the current run
            if (buffer.get(x, row) != whiteFirst) {
                guardRef[guardPatternCounter]++;
            } else {
                // Every run of the pattern is filled and another run is starting, so the window is
                // tested. For the eight-run start pattern this happens when the ninth run begins.
                if (guardPatternCounter == weakRef.length - 1) {
                    // If the score of this guard reference is below a certain variance
                    if (scoreVariance(guardRef, weakRef, 0.8f) < 0.42f) {
                        // Here x is the first column after the pattern.
                        return new int[] { patternStart, x };
                    }
                    // Drop the first two runs and shift the rest down
                    patternStart += guardRef[0] + guardRef[1];
                    // Copies guardPatternCounter - 1 values. For eight runs, indices 2..7 move to
                    // 0..5.
                    System.arraycopy(guardRef, 2, guardRef, 0, guardPatternCounter - 1);
                    // Clear the last two positions
                    guardRef[guardPatternCounter - 1] = 0;
                    guardRef[guardPatternCounter] = 0;
                    guardPatternCounter--;
                } else {
                    guardPatternCounter++;
                }
                // Start a new run with the current pixel
                guardRef[guardPatternCounter] = 1;
                whiteFirst = !whiteFirst;
            }
        }

        // If we have reached the end of the line during the match
        if (guardPatternCounter == weakRef.length - 1 && scoreVariance(guardRef, weakRef, 0.8f) < 0.42f) {
            // The row ran out, so x - 1 is the last column examined.
            return new int[] { patternStart, x - 1 };
        }
        return null;
    }

    /**
     * Finds the first rows where the pattern starts and ends, searching down from the given row.
     * @param matrix The bitmap to search
     * @param height The height of the bitmap
     * @param width The width of the bitmap
     * @param row The row to start searching from
     * @param columnEnd The column to start searching from
     * @param weakRef The reference pattern
     * @return resultPoints[] with the top-left, top-right, bottom-left and bottom-right points, or all null.
     */
    private static ResultPoint[] findRowPatterns(BitMatrix matrix, int height, int width, int row, int columnEnd, int[] weakRef) {
        ResultPoint[] resultPoints = new ResultPoint[4];
        boolean found = false;

        // One scratch buffer serves every row searched by this call.
        int[] guardRef = new int[weakRef.length];

        // Search downwards in steps of five rows for the first match
        for (; row < height; row += 5) {
            int[] tmpLoc = findGuardPattern(matrix, columnEnd, row, width, false, weakRef, guardRef);
            if (tmpLoc != null) {
                // Move up while the rows above still match
                while (row > 0) {
                    // Stepping up one row at a time recovers the exact top edge that the five-row
                    // step misses. Rows above are not checked for horizontal alignment.
                    int[] tmpLoc2 = findGuardPattern(matrix, columnEnd, row - 1, width, false, weakRef, guardRef);
                    // Exit if this pattern is not continuous up the canvas
                    if (tmpLoc2 == null) {
                        break;
                    }
                    row--;
                    tmpLoc = tmpLoc2;
                }
                // Store the first row of the pattern
                resultPoints[0] = new ResultPoint(tmpLoc[0], row);
                resultPoints[1] = new ResultPoint(tmpLoc[1], row);
                found = true;
                break;
            }
        }
        // If nothing was found, row is at or past height, and the span check below discards the
        // result.
        int lastRow = row + 1;

        if (found) {
            int skippedRowCount = 0;
            // Get the first area we have found
            int[] guard = new int[] { (int)resultPoints[0].getX(), (int)resultPoints[1].getX() };
            // Each row is searched from the previously accepted left edge. findGuardPattern's
            // step-back absorbs a small leftward drift.
            for (; lastRow < height; lastRow++) {
                int[] tmpLoc = findGuardPattern(matrix, guard[0], lastRow, width, false, weakRef, guardRef);
                // Accept the row if both ends moved by less than 5 pixels
                if ((tmpLoc != null) && Math.abs(guard[0] - tmpLoc[0]) < 5 && Math.abs(guard[1] - tmpLoc[1]) < 5) {
                    guard = tmpLoc;
                    skippedRowCount = 0;
                } else {
                    // Stop after more than 25 consecutive rows without a match
                    if (skippedRowCount > 25) {
                        break;
                    }
                    skippedRowCount++;
                }
            }
            // Backs off the trailing misses and the row that ended the loop. This lands on the
            // last accepted row whether the loop broke or reached height.
            lastRow -= skippedRowCount + 1;
            resultPoints[2] = new ResultPoint(guard[0], lastRow);
            resultPoints[3] = new ResultPoint(guard[1], lastRow);
        }

        // Discard patterns that span fewer than 10 rows
        if (lastRow - row < 10) {
            Arrays.fill(resultPoints, null);
        }

        return resultPoints;
    }

    /**
     * Finds the start pattern and then the stop pattern, beginning at the given row and column.
     * Elements are null where nothing was detected.
     * @param matrix The bitmap to search
     * @param row The row to start searching from
     * @param end The column to start searching from
     * @return ResultPoint[8] with the corner points of the start and stop patterns.
     */
    private static ResultPoint[] findPatternRow(BitMatrix matrix, int row, int end) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Slots 0, 4, 1, 5 hold the start pattern's top-left, top-right, bottom-left and
        // bottom-right. Slots 6, 2, 7, 3 hold the same corners of the stop pattern.
        ResultPoint[] resultPoints = new ResultPoint[8];

        // Find the start pattern
        ResultPoint[] left = findRowPatterns(matrix, height, width, row, end, START_PATTERN);
        // Place the left row into our resultPoints
        placeAt(resultPoints, left, LEFT_INDICES);                

        // Search for the stop pattern from the start pattern's top-right point
        if (resultPoints[4] != null) {
            // Without a start pattern, the stop search begins at the caller's row and column.
            end = (int)resultPoints[4].getX();
            row = (int)resultPoints[4].getY();
        }

        ResultPoint[] right = findRowPatterns(matrix, height, width, row, end, END_PATTERN);
        placeAt(resultPoints, right, RIGHT_INDICES);                

        return resultPoints;
    }

    /**
     * Compares measured run lengths with a reference pattern scaled to the same total width.
     * @param count The measured run lengths
     * @param reference The reference pattern
     * @param maxIndividualVariance The largest deviation allowed for a single run, per reference unit
     * @return The average deviation per pixel, or positive infinity if the runs do not match
     */
    private static float scoreVariance(int[] count, int[] reference, float maxIndividualVariance) {
        // count.length drives both loops, so reference must be at least as long. Callers pass
        // arrays of equal length.
        int countLength = count.length;
        int totalCount = 0;
        int totalRef = 0;
        for (int x = 0; x < countLength; x++) {
            totalCount += count[x];
            totalRef += reference[x];
        }
        // Fewer than one pixel per reference unit is too small to measure.
        if (totalCount < totalRef) {
            return Float.POSITIVE_INFINITY;
        }
        float totalCountFloat = (float)totalCount;
        // Example: the start pattern totals 17 units. 34 counted pixels give 2 px per unit, a
        // per-run limit of 0.8 * 2 = 1.6 px and an expected first bar of 16 px, so an 18 px bar is
        // rejected.
        float scaledRef = totalCountFloat / totalRef;
        float maxIndividualVarianceFinal = maxIndividualVariance * scaledRef;

        float score = 0.0f;
        for (int x = 0; x < countLength; x++) {
            int countValue = count[x];
            float weight = reference[x] * scaledRef;
            float score2 = (float)countValue;
            score2 = score2 > weight ? score2 - weight : weight - (float)score2;
            if (score2 > maxIndividualVarianceFinal) {
                return Float.POSITIVE_INFINITY;
            }
            score += score2;
        }

        // This is the average absolute deviation per pixel. Callers accept values below 0.42.
        return score / totalCountFloat;
    }
}
