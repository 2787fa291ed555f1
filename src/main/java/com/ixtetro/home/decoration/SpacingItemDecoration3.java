package com.ixtetro.home.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link RecyclerView.ItemDecoration} that reserves space below an item and draws a horizontal
 * line there, for items whose position is below the count reported by the state.
 */
public class SpacingItemDecoration3 extends RecyclerView.ItemDecoration {

  private final Paint paint = new Paint();

  /**
   * @param color Desired color of the line
   * @param strokeWidth Desired width of the line in dp
   */
  public SpacingItemDecoration3(Context context, int color, float strokeWidth) {
    paint.setColor(color);
    // The width is converted from dp to pixels once here, so the later reads of getStrokeWidth()
    // are already in pixels.
    paint.setStrokeWidth(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, strokeWidth, context.getResources().getDisplayMetrics()));
  }

  @Override
  public void getItemOffsets(
      Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // Only items that pass this comparison get a bottom inset equal to the stroke width. All
    // others get no inset.
    if (((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition() < state.getItemCount()) {
      // The cast truncates the pixel width; for example, 2.6px reserves 2px.
      outRect.set(0, 0, 0, (int) paint.getStrokeWidth());
    } else {
      outRect.setEmpty();
    }

  }

  @Override
  public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    // Half the stroke width, so a line centred at bottom plus half covers the band from bottom to
    // bottom plus the full width. Example: 4px gives an offset of 2.
    int dashWidth = (int) (paint.getStrokeWidth() / 2);


    for (int i = 0; i < parent.getChildCount(); i++) {
      View view = parent.getChildAt(i);
      // This repeats the test from getItemOffsets, so lines are drawn only where space was
      // reserved.
      if (((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition() < state.getItemCount()) {
        canvas.drawLine(view.getLeft(), view.getBottom() + dashWidth,
            view.getRight(), view.getBottom() + dashWidth, paint);
      }
    }
  }
}
