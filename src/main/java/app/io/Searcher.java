/*
 * Finds a value near a point in a row-major pixel grid. searchWindow clamps the requested radius,
 * derives a square window around the point, scores the center, copies the window's pixels into the
 * shared scratch buffer from SearchDefaults, and then hands off to searchRing. searchRing grows a
 * square ring one step per level and scans its sides with probeVertical and probeHorizontal. The
 * first value the scorer accepts ends the search, and null means none was found.
 */
package app.io;

public final class Searcher {
    /**
     * Scans column x outward from y, trying y+i then y-i for i starting at 1, so y itself is never
     * scored; rows past maxY or below 0 are skipped without ending the scan. With y = 10, maxDist
     * = 3 and maxY = 12 it scores rows 11, 9, 12, 8 and 7, then stops.
     */
    public static Integer probeVertical(int x, int y, int maxDist, DialogContentLambda window, BillingClient2 scorer) {
        int maxY = window.minY + window.height;
        int i = 1;
        int nextY;
        int prevY;
        // step outwards in both directions until the distance is used up or both sides left the window
        do {
            nextY = y + i;
            if (nextY <= maxY) {
                Integer value = scorer.score(x, nextY, window, true);
                if (scorer.isValid(value)) {
                    return value;
                }
            }
            prevY = y - i;
            if (prevY >= 0) {
                Integer value2 = scorer.score(x, prevY, window, true);
                if (scorer.isValid(value2)) {
                    return value2;
                }
            }
        } while (++i <= maxDist && (prevY > 0 || nextY < maxY));
        return null;
    }

    public static Integer searchWindow(Searcher searcher, int x, int y, float radiusPx, float maxRadiusPx, int[] pixels, int width, int height, BillingClient2 scorer) {
        float baseRadius = 50;
        if (radiusPx < 1.0f) {
            radiusPx = 1.0f;
        } else if (radiusPx > maxRadiusPx) {
            radiusPx = maxRadiusPx;
        }
        // larger requested radii shrink the search window
        if (radiusPx > 1.5f && radiusPx <= 2.0f) {
            baseRadius = 50 * 0.8f;
        } else if (radiusPx > 2.0f && radiusPx <= 3.0f) {
            baseRadius = 50 * 0.7f;
        } else if (radiusPx > 3.0f && radiusPx <= 4.0f) {
            baseRadius = 50 * 0.6f;
        } else if (radiusPx > 4.0f && radiusPx <= 10.0f) {
            baseRadius = 50 * 0.5f;
        } else if (radiusPx > 10.0f && radiusPx <= 15.0f) {
            baseRadius = 50 * 0.3f;
        } else if (radiusPx > 15.0f) {
            baseRadius = 50 * 0.2f;
        }
        float minRadius = 10;
        float finalRadius = baseRadius < 10 ? minRadius : baseRadius;

        float half = 1.0f;
        // normalized places radiusPx between 1 and maxRadiusPx on a 0-to-1 scale, and radius falls
        // from finalRadius toward 10 as radiusPx grows. For radiusPx 3 and maxRadiusPx 5:
        // baseRadius is 35, normalized is 0.5 and radius is (int)(35 - 12.5) = 22.
        float f = (radiusPx - half) / (maxRadiusPx - half);
        float normalized = f > 1.0f ? 1.0f : f;
        int radius = (int) (finalRadius - ((finalRadius - minRadius) * normalized));

        // A point off the grid by at most radius snaps to the edge, while one further out stays
        // outside and makes inBounds return null below. With radius 22, x = -5 becomes 0 but x =
        // -30 becomes -8.
        if (x < 0) {
            int newX = x + radius;
            x = newX > 0 ? 0 : newX;
        } else if (x >= width) {
            int newX2 = x - radius;
            x = newX2 < width ? width - 1 : newX2;
        }
        if (y < 0) {
            int newY = y + radius;
            y = newY > 0 ? 0 : newY;
        } else if (y >= height) {
            int newY2 = y - radius;
            y = newY2 < height ? height - 1 : newY2;
        }
        DialogContentLambda window = new DialogContentLambda();
        window.centerX = x;
        window.centerY = y;
        window.radius = radius;
        // Window bounds are clipped to the grid, so width and height are each at most 2 * radius,
        // which is at most 100 because radius never exceeds 50.
        int bottomLimit = height - 1;
        int rightLimit = width - 1;
        int minX = x - radius;
        int maxX = x + radius;
        if (minX < 0) {
            minX = 0;
        }
        window.width = (maxX <= rightLimit ? maxX : rightLimit) - minX;
        window.minX = minX;
        int minY = y - radius;
        int maxY = y + radius;
        if (minY < 0) {
            minY = 0;
        }
        window.height = (maxY <= bottomLimit ? maxY : bottomLimit) - minY;
        window.minY = minY;
        if (!inBounds(x, y, width, height)) {
            return null;
        }
        // The center is scored with the last argument false, and every later probe passes true.
        Integer center = scorer.score(window.centerX, window.centerY, window, false);
        if (scorer.isValid(center)) {
            return center;
        }
        // The 101 * 101 scratch buffer is shared by all calls and is large enough for any window.
        // Each row copies localWidth pixels from the window's left edge, stepping width entries
        // per source row.
        int[] scratch = (int[]) SearchDefaults.scratch.getValue();
        int startX = window.minX;
        int startY = window.minY;
        int localWidth = window.width;
        int localHeight = window.height;
        for (int row = 0; row < localHeight; row++) {
            int sourceIndex = ((startY + row) * width) + startX;
            System.arraycopy(pixels, sourceIndex, scratch, row * localWidth, localWidth);
        }
        return searchRing(window.centerX, window.centerY, window, scorer, 1, window.radius);
    }

    /**
     * Does along row y what probeVertical does along a column: it tries x+i then x-i, skipping
     * columns past maxX or below 0.
     */
    public static Integer probeHorizontal(int x, int y, int maxDist, DialogContentLambda window, BillingClient2 scorer) {
        int maxX = window.minX + window.width;
        int i = 1;
        int nextX;
        int prevX;
        // step outwards in both directions until the distance is used up or both sides left the window
        do {
            nextX = x + i;
            if (nextX <= maxX) {
                Integer value = scorer.score(nextX, y, window, true);
                if (scorer.isValid(value)) {
                    return value;
                }
            }
            prevX = x - i;
            if (prevX >= 0) {
                Integer value2 = scorer.score(prevX, y, window, true);
                if (scorer.isValid(value2)) {
                    return value2;
                }
            }
        } while (++i <= maxDist && (prevX > 0 || nextX < maxX));
        return null;
    }

    /**
     * Checks the ring at distance level: first the left and right columns, then the top and bottom
     * rows. Each side is probed over level steps and skipped when its line is below 0 or past the
     * window's far edge. Only a non-null, nonzero result is returned; otherwise the method
     * recurses to level + 1, going at most maxLevel levels deep.
     */
    public static Integer searchRing(int x, int y, DialogContentLambda window, BillingClient2 scorer, int level, int maxLevel) {
        if (level > maxLevel) {
            return null;
        }
        int maxX = window.minX + window.width;
        int maxY = window.minY + window.height;
        int leftX = x - level;
        if (leftX >= 0) {
            Integer value = probeVertical(leftX, y, level, window, scorer);
            if (value != null && value.intValue() != 0) {
                return value;
            }
        }
        int rightX = x + level;
        if (rightX <= maxX) {
            Integer value2 = probeVertical(rightX, y, level, window, scorer);
            if (value2 != null && value2.intValue() != 0) {
                return value2;
            }
        }
        int topY = y - level;
        if (topY >= 0) {
            Integer value3 = probeHorizontal(x, topY, level, window, scorer);
            if (value3 != null && value3.intValue() != 0) {
                return value3;
            }
        }
        int bottomY = y + level;
        if (bottomY <= maxY) {
            Integer value4 = probeHorizontal(x, bottomY, level, window, scorer);
            if (value4 != null && value4.intValue() != 0) {
                return value4;
            }
        }
        return searchRing(x, y, window, scorer, level + 1, maxLevel);
    }

    /**
     * Half-open test: with maxX of 10, x = 10 counts as outside.
     */
    public static boolean inBounds(int x, int y, int maxX, int maxY) {
        return x >= 0 && y >= 0 && x < maxX && y < maxY;
    }
}
