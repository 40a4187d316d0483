/*
 * Text measurement helpers for Android layouts: ink bounds of a text range that honour metric
 * affecting spans, caret-to-line mapping, and a search for the first or last segment of a line
 * whose bounds a caller's predicate accepts. The segment search first records left and right edges
 * for every character of the line and splits the line into bidi runs. It then walks the runs in
 * order, binary searching each for where the target rectangle begins or ends. It steps through
 * segments from a SegmentFinder until one is accepted.
 */
package text.layout;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import bidi.BidiLayoutHelper;

import callbacks.TwoArgFunction;

import java.text.Bidi;

import position.HorizontalPositionCache;

import ranges.IntClosedRange;
import ranges.IntStepRange;

import segment.SegmentFinder;

public abstract class TextMeasure {
   public static final TextMeasureCache instance = new TextMeasureCache();

   /**
    * Returns the ink bounds of string[start, end). Metric affecting spans can cover the range or
    * change inside it. In that case each piece is measured with its own paint, and the widths are
    * summed. So bounds.left stays 0, and top and bottom cover the tallest piece.
    */
   public static final Rect measureBounds(TextPaint paint, CharSequence string, int start, int end) {
      if (string instanceof Spanned) {
         Spanned spanned = (Spanned) string;
         // Searching from start - 1 lets a span that begins exactly at start count as a
         // transition. A span covering the whole range has none, so getSpans looks for it too.
         if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end
                 || spanned.getSpans(start, end, MetricAffectingSpan.class).length != 0) {
            // Measure each span transition separately so metric affecting spans are applied
            Rect bounds = new Rect();
            // Reused for each piece; each measurement fills it with that piece's bounds.
            Rect pieceBounds = new Rect();
            // Reset from paint at the start of every piece, so span changes from one piece never
            // leak into the next.
            TextPaint workaroundPaint = new TextPaint();
            int spanEnd;
            // Each pass covers [start, spanEnd), over which the set of metric affecting spans does
            // not change.
            for (; start < end; start = spanEnd) {
               spanEnd = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class);
               MetricAffectingSpan[] spans = spanned.getSpans(start, spanEnd, MetricAffectingSpan.class);
               workaroundPaint.set(paint);
               for (MetricAffectingSpan span : spans) {
                  // Empty spans are skipped so they cannot alter the paint.
                  if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
                     span.updateMeasureState(workaroundPaint);
                  }
               }

               // The CharSequence overload of getTextBounds exists only from API 29, so older
               // versions measure a String copy, made anew for each piece.
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                  TextBoundsCompat.getTextBounds(workaroundPaint, string, start, spanEnd, pieceBounds);
               } else {
                  workaroundPaint.getTextBounds(string.toString(), start, spanEnd, pieceBounds);
               }

               // Bounds start at all zeros, so right becomes the sum of piece widths, top stays at
               // most 0 and bottom at least 0; pieces with tops -20 and -25 give top -25.
               bounds.right += pieceBounds.width();
               bounds.top = Math.min(bounds.top, pieceBounds.top);
               bounds.bottom = Math.max(bounds.bottom, pieceBounds.bottom);
            }

            return bounds;
         }
      }

      // Plain strings and ranges without metric affecting spans are measured in one call with the
      // given paint.
      Rect bounds = new Rect();
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         TextBoundsCompat.getTextBounds(paint, string, start, end, bounds);
      } else {
         paint.getTextBounds(string.toString(), start, end, bounds);
      }

      return bounds;
   }

   // Locations hold two values per character; this returns the second one for the offset
   public static final float getRunEdge(int offset, int lineStart, float[] charLocations) {
      // With lineStart 3 and offset 5 this reads index 5, the right edge that findRangeInLine
      // stores for the line's third character.
      return charLocations[(offset - lineStart) * 2 + 1];
   }

   public static final int getLineForCaret(Layout layout, int caretIndex, boolean preferBeginning) {
      // Offsets before the text map to the first line, and offsets at or past its end map to the
      // last line.
      if (caretIndex <= 0) {
         return 0;
      } else if (caretIndex >= layout.getText().length()) {
         return layout.getLineCount() - 1;
      } else {
         int line = layout.getLineForOffset(caretIndex);
         int lineStart = layout.getLineStart(line);
         int lineEnd = layout.getLineEnd(line);
         // Only a caret exactly on a line boundary is ambiguous. At the line start,
         // preferBeginning moves it to the previous line. At the line end, preferBeginning keeps
         // it and otherwise it moves to the next line. For a line spanning 10 to 20, caret 10
         // gives the previous line with preferBeginning and this line without.
         return lineStart != caretIndex && lineEnd != caretIndex ? line : (lineStart == caretIndex ? (preferBeginning ? line - 1 : line) : (preferBeginning ? line : line + 1));
      }
   }

   // Returns the offset of the first segment (last when not searching forwards) in the line
   // whose bounds are accepted by isValid, or -1.
   public static final int findRangeInLine(TextLayoutRef textLayout, Layout layout, BidiLayoutHelper bidiAnalysis, int line, RectF rect, SegmentFinder result, TwoArgFunction isValid, boolean forwards) {
      int lineTop = layout.getLineTop(line);
      int lineBottom = layout.getLineBottom(line);
      int lineStart = layout.getLineStart(line);
      int lineEnd = layout.getLineEnd(line);
      // An empty line has no characters to locate, so the search fails before allocating anything.
      if (lineStart == lineEnd) {
         return -1;
      }

      // Two floats per character: the left edge at an even index and the right edge at the next
      // odd one; a line covering offsets 10 to 14 needs 8 floats and stores offset 12 at indexes 4
      // and 5.
      int locationsSize = (lineEnd - lineStart) * 2;
      float[] charLocations = new float[locationsSize];
      Layout textLayoutLayout = textLayout.layout;
      int start = textLayoutLayout.getLineStart(line);
      // The filled range ends at getRangeEnd(line) rather than lineEnd; the check below rejects a
      // range longer than the array, and any slots past it keep their default 0.
      int end = textLayout.getRangeEnd(line);
      if (locationsSize < (end - start) * 2) {
         throw new IllegalArgumentException("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
      }

      HorizontalPositionCache positionCache = new HorizontalPositionCache(textLayout);
      boolean isParaLtr = textLayoutLayout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT;

      int locationIndex = 0;
      for (; start < end; start++) {
         boolean isCharRtl = textLayoutLayout.isRtlCharAt(start);
         float left;
         float right;
         // Which offset gives the left edge depends only on the character's direction: for
         // left-to-right characters it is the character's own offset, for right-to-left ones the
         // next offset. The last flag passed to the cache is true exactly when the character's
         // direction matches the paragraph's.
         if (isParaLtr && !isCharRtl) {
            left = positionCache.get(start, false, false, true);
            right = positionCache.get(start + 1, true, true, true);
         } else if (isParaLtr && isCharRtl) {
            right = positionCache.get(start, false, false, false);
            left = positionCache.get(start + 1, true, true, false);
         } else if (isCharRtl) {
            right = positionCache.get(start, false, false, true);
            left = positionCache.get(start + 1, true, true, true);
         } else {
            left = positionCache.get(start, false, false, false);
            right = positionCache.get(start + 1, true, true, false);
         }

         charLocations[locationIndex] = left;
         charLocations[locationIndex + 1] = right;
         locationIndex += 2;
      }

      // Bidi here works on whole paragraphs, so the line is cut from its paragraph with
      // paragraph-relative offsets, and the line-relative run bounds are shifted by bidiLineStart.
      Layout bidiLayout = bidiAnalysis.layout;
      int bidiLineStart = bidiLayout.getLineStart(line);
      int bidiLineEnd = bidiLayout.getLineEnd(line);
      int paragraphIndex = bidiAnalysis.getParagraphForOffset(bidiLineStart, false);
      int paragraphOffset = bidiAnalysis.getParagraphStart(paragraphIndex);
      Bidi paragraphBidi = bidiAnalysis.analyzeBidi(paragraphIndex);
      Bidi bidi;
      LineRun[] lineRuns;
      if (paragraphBidi != null && (bidi = paragraphBidi.createLineBidi(bidiLineStart - paragraphOffset, bidiLineEnd - paragraphOffset)) != null) {
         int runCount = bidi.getRunCount();
         lineRuns = new LineRun[runCount];
         for (int i = 0; i < runCount; i++) {
            // An odd embedding level marks a right-to-left run.
            lineRuns[i] = new LineRun(bidi.getRunStart(i) + bidiLineStart, bidi.getRunLimit(i) + bidiLineStart,
                    bidi.getRunLevel(i) % 2 == 1);
         }
      } else {
         // Without a Bidi the whole line is one run, its direction taken from its first character.
         lineRuns = new LineRun[]{new LineRun(bidiLineStart, bidiLineEnd, bidiLayout.isRtlCharAt(bidiLineStart))};
      }

      IntStepRange runIndices;
      // Forwards visits runs first to last, otherwise last to first, in the order Bidi lists them.
      if (forwards) {
         runIndices = new IntClosedRange(0, lineRuns.length - 1, 1);
      } else {
         runIndices = new IntStepRange(lineRuns.length - 1, 0, -1);
      }

      int index = runIndices.first;
      int last = runIndices.last;
      int step = runIndices.step;
      // An empty run list skips the loop and returns -1.
      if (step > 0 && index <= last || step < 0 && last <= index) {
         while (true) {
            LineRun run = lineRuns[index];
            boolean isRtl = run.isRtl;
            // Starts as the run start and ends up holding the found offset, or -1
            int runStart = run.start;
            int runEnd = run.end;
            float runLeft;
            // A run's visual left is the left edge of its last character when right-to-left and of
            // its first character otherwise; its right edge is taken the opposite way.
            if (isRtl) {
               runLeft = charLocations[(runEnd - 1 - lineStart) * 2];
            } else {
               runLeft = charLocations[(runStart - lineStart) * 2];
            }

            float runRight;
            if (isRtl) {
               runRight = getRunEdge(runStart, lineStart, charLocations);
            } else {
               runRight = getRunEdge(runEnd - 1, lineStart, charLocations);
            }

            search: {
               if (forwards) {
                  float left = rect.left;
                  // Runs lying wholly to the left or right of rect are skipped.
                  if (runRight >= left) {
                     float right = rect.right;
                     if (runLeft <= right) {
                        int startOffset;
                        // If rect reaches past the run's leading edge the search starts at the run
                        // start; otherwise a binary search finds the character under the rect's
                        // leading side.
                        if (!isRtl && left <= runLeft || isRtl && right >= runRight) {
                           startOffset = runStart;
                        } else {
                           // With left edges 0, 10, 20, 30 for offsets 0 to 3 in run 0 to 4 and
                           // rect.left 15, mid 2 (edge 20) moves startOffset to 2, mid 1 (edge 10)
                           // moves low to 1, and the left-to-right result is 1, the character
                           // spanning 10 to 20.
                           int low = runStart;
                           startOffset = runEnd;
                           while (startOffset - low > 1) {
                              int mid = (startOffset + low) / 2;
                              float xInLine = charLocations[(mid - lineStart) * 2];
                              if (!isRtl && xInLine > rect.left || isRtl && xInLine < rect.right) {
                                 startOffset = mid;
                              } else {
                                 low = mid;
                              }
                           }

                           // Right-to-left runs keep the upper bound instead: the first offset
                           // whose left edge lies left of rect.right.
                           if (!isRtl) {
                              startOffset = low;
                           }
                        }

                        // The segment found from startOffset is clamped to the run; if it starts
                        // at or past runEnd, this run has no candidate.
                        int segmentEnd = result.nextEndBoundary(startOffset);
                        if (segmentEnd != -1) {
                           int segmentStart = result.previousStartBoundary(segmentEnd);
                           if (segmentStart < runEnd) {
                              if (segmentStart >= runStart) {
                                 runStart = segmentStart;
                              }

                              if (segmentEnd > runEnd) {
                                 segmentEnd = runEnd;
                              }

                              // Candidate bounds always span the full line height; only left and
                              // right change per segment.
                              RectF candidateBounds = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                              while (true) {
                                 candidateBounds.left = isRtl ? charLocations[(segmentEnd - 1 - lineStart) * 2] : charLocations[(runStart - lineStart) * 2];
                                 float runEdge;
                                 if (isRtl) {
                                    runEdge = getRunEdge(runStart, lineStart, charLocations);
                                 } else {
                                    // Left-to-right segments take their right edge from their last
                                    // character, so segmentEnd is stepped back to it; it is
                                    // recomputed before the next pass.
                                    segmentEnd--;
                                    runEdge = getRunEdge(segmentEnd, lineStart, charLocations);
                                 }

                                 candidateBounds.right = runEdge;
                                 // On acceptance runStart holds the segment start, which is
                                 // returned.
                                 if ((Boolean) isValid.invoke(candidateBounds, rect)) {
                                    break search;
                                 }

                                 // Otherwise move to the next segment; leaving the run or running
                                 // out of segments ends this run.
                                 runStart = result.nextStartBoundary(runStart);
                                 if (runStart == -1 || runStart >= runEnd) {
                                    break;
                                 }

                                 segmentEnd = result.nextEndBoundary(runStart);
                                 if (segmentEnd > runEnd) {
                                    segmentEnd = runEnd;
                                 }
                              }
                           }
                        }
                     }
                  }

                  // Reached only without an accepted segment, so -1 tells the loop to try the next
                  // run.
                  runStart = -1;
               } else {
                  float left = rect.left;
                  if (runRight >= left) {
                     float right = rect.right;
                     if (runLeft <= right) {
                        int endOffset;
                        // Backwards mirrors the forward case from the rect's trailing side: if
                        // rect reaches past the run's trailing edge the last character is used,
                        // otherwise a binary search finds the character under it.
                        if (!isRtl && right >= runRight || isRtl && left <= runLeft) {
                           endOffset = runEnd - 1;
                        } else {
                           int low = runStart;
                           int high = runEnd;
                           // With left edges 0, 10, 20, 30 for offsets 0 to 3 in run 0 to 4 and
                           // rect.right 25, mid 2 (edge 20) moves low to 2, mid 3 (edge 30) moves
                           // high to 3, and the left-to-right result is 2, the character spanning
                           // 20 to 30.
                           while (high - low > 1) {
                              int mid = (high + low) / 2;
                              float edge = charLocations[(mid - lineStart) * 2];
                              if (!isRtl && edge > rect.right || isRtl && edge < rect.left) {
                                 high = mid;
                                 continue;
                              }
                              low = mid;
                           }

                           endOffset = isRtl ? high : low;
                        }

                        int segmentStart = result.previousStartBoundary(endOffset + 1);
                        if (segmentStart != -1) {
                           int segmentEnd = result.nextEndBoundary(segmentStart);
                           if (segmentEnd > runStart) {
                              if (segmentStart < runStart) {
                                 segmentStart = runStart;
                              }

                              if (segmentEnd <= runEnd) {
                                 // From here runEnd holds the current segment's end, clamped to
                                 // the run.
                                 runEnd = segmentEnd;
                              }

                              RectF candidateBounds = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                              while (true) {
                                 candidateBounds.left = isRtl ? charLocations[(runEnd - 1 - lineStart) * 2] : charLocations[(segmentStart - lineStart) * 2];
                                 candidateBounds.right = isRtl ? getRunEdge(segmentStart, lineStart, charLocations) : getRunEdge(runEnd - 1, lineStart, charLocations);
                                 if ((Boolean) isValid.invoke(candidateBounds, rect)) {
                                    // Backwards returns the accepted segment's end offset, not its
                                    // start.
                                    runStart = runEnd;
                                    break search;
                                 }

                                 // Step back one segment, stopping once it would end at or before
                                 // the run start.
                                 runEnd = result.previousEndBoundary(runEnd);
                                 if (runEnd == -1 || runEnd <= runStart) {
                                    break;
                                 }

                                 segmentStart = result.previousStartBoundary(runEnd);
                                 if (segmentStart < runStart) {
                                    segmentStart = runStart;
                                 }
                              }
                           }
                        }
                     }
                  }

                  runStart = -1;
               }
            }

            // Any non-negative offset is a match from this run and ends the search.
            if (runStart >= 0) {
               return runStart;
            }

            // The last run in visiting order has been tried.
            if (index == last) {
               return -1;
            }

            index += step;
         }
      }

      return -1;
   }

   public static final boolean hasSpanOfType(Spanned spanned, Class type) {
      // Searching from -1 lets a span starting at offset 0 count; with no span of the type, the
      // transition is the text length.
      return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
   }
}
