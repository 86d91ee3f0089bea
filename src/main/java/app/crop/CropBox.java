/*
 * Holds the crop frame of an image editor and changes it when the user drags it. cropRect is
 * stored in the coordinates that the given matrix maps from. dragBy maps the frame through the
 * matrix into view coordinates. There it moves the dragged edges or corner, limits them by
 * viewRect and minSize, and maps the result back through the inverse matrix into cropRect or a
 * caller-given rect. With a fixed ratio only the corners respond, the vertical move is derived
 * from the horizontal one, and moveEdge applies it. setRatio chooses the ratio and resets cropRect
 * from imageRect.
 */
package app.crop;

import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import timber.log.Timber;

public final class CropBox {
    /**
     * Crop frame in the unmapped coordinates. dragBy and moveEdge read it through matrix and, when
     * destRect is null, write the inverse-mapped result back into it.
     */
    public final RectF cropRect;
    /**
     * Bounds that setRatio copies or fits the crop frame into. CUSTOM and ORIGINAL make cropRect
     * equal to it.
     */
    public final RectF imageRect;
    /**
     * 移动的模式
     */
    public int dragMode = 0;
    public final RectF originRect;
    public final RectF tempRect;
    /**
     * 裁剪框宽高比
     */
    public float aspectRatio;
    /**
     * 轻触区域半径
     */
    public float touchRadius = 45;
    /**
     * 裁剪最小宽高
     */
    public float minSize = 20;
    /**
     * 是否有宽高比
     */
    public boolean hasRatio = false;
    /**
     * UI选择的Ratio
     */
    public CropRatio ratio;
    /**
     * 边框的size
     */
    public int borderWidth = 5;

    /**
     * 原始的截框比例
     */
    public float ratioBase;

    /**
     * Starts the three rects from CropDefaults.EMPTY_RECT with the CUSTOM ratio, so hasRatio is
     * false and drags are free-form until setRatio picks a fixed ratio.
     */
    public CropBox() {

        cropRect = new RectF(CropDefaults.EMPTY_RECT);
        imageRect = new RectF(CropDefaults.EMPTY_RECT);
        originRect = new RectF(CropDefaults.EMPTY_RECT);
        tempRect = new RectF();
        ratio = CropRatio.CUSTOM;
    }

    /**
     * 拖动裁剪框
     *
     * @param deltaX x方向的拖动距离
     * @param deltaY y方向的拖动距离
     * @param viewRect 拖动的边界
     * @param matrix 图片矩阵
     * @param destRect 结果写入的矩形, 为null时写入cropRect
     */
    public final void dragBy(float deltaX, float deltaY, RectF viewRect, Matrix matrix, @Nullable RectF destRect) {

        // dragMode is a bit set: 1 is left, 2 top, 4 right and 8 bottom, so the corners are 3, 6,
        // 12 and 9. With 0 the method returns without writing anything.
        if (dragMode == 0) return;

        // With a fixed ratio deltaY is ignored. Each corner branch cuts the horizontal move to the
        // room left: toward viewRect when growing, toward minSize when shrinking. It then derives
        // the vertical move from tempx / aspectRatio, with the sign chosen per corner so width and
        // height change together. Any non-corner mode reaches the return below without writing.
        if (hasRatio) {
            // Work in view coordinates, where viewRect and minSize apply.
            RectF tempRectF = new RectF(cropRect);
            matrix.mapRect(tempRectF);
            float tempx = 0.0f, tempy = 0.0f;
            if (dragMode == 3) {//左上角
                // For the top-left corner a negative deltaX grows the frame outward; zero or
                // positive deltaX shrinks it.
                if (deltaX < 0) {
                    Timber.d("CropDebug", "左上角->向外拖动");
                    float cha_x = 0.0f, cha_y = 0.0f;

                    // cha_x and cha_y are the room between the frame and the view's left and top
                    // edges. An edge already past the view has no room.
                    if (tempRectF.left < viewRect.left) {//keep maximum
                        cha_x = 0.0f;
                    } else {
                        cha_x = Math.abs(tempRectF.left - viewRect.left);
                    }

                    if (tempRectF.top < viewRect.top) {//keep maximum
                        cha_y = 0.0f;
                    } else {
                        cha_y = Math.abs(tempRectF.top - viewRect.top);
                    }

                    tempx = deltaX;

                    // Example with aspectRatio 2, cha_x 20, cha_y 15 and deltaX -30: tempx is cut
                    // to -20. Since 20 < 15 * 2 the height follows as -20 / 2 = -10, so the corner
                    // moves by (-20, -10).
                    if (Math.abs(deltaX) - cha_x > 0f) {
                        tempx = -cha_x;
                    }

                    if (cha_x < cha_y * aspectRatio) {
                        tempy = tempx / aspectRatio;
                    } else {
                        // Here the vertical room is the tighter limit. If the horizontal move
                        // would need more height than cha_y allows, the move uses all of cha_y and
                        // the width is scaled to match.
                        if (Math.abs(tempx) > (cha_y * aspectRatio)) {
                            tempy = -cha_y;
                            tempx = -cha_y * aspectRatio;
                        } else {
                            tempy = tempx / aspectRatio;
                        }
                    }

                } else {
                    Timber.d("CropDebug", "左上角->向内拖动");

                    float cha_x = 0.0f, cha_y = 0.0f;
                    // When shrinking, the room is how far width and height can drop before
                    // reaching minSize.
                    if (tempRectF.width() < minSize) {//keep minimum
                        cha_x = 0.0f;
                    } else {
                        cha_x = Math.abs(tempRectF.width() - minSize);
                    }

                    if (tempRectF.height() < minSize) {//keep minimum
                        cha_y = 0.0f;
                    } else {
                        cha_y = Math.abs(tempRectF.height() - minSize);//maximum
                    }

                    tempx = deltaX;

                    if (Math.abs(deltaX) - cha_x > 0f) {
                        tempx = cha_x;
                    }

                    if (cha_y > cha_x / aspectRatio) {
                        tempy = tempx / aspectRatio;
                    } else {
                        if (Math.abs(tempx) > cha_y * aspectRatio) {
                            tempx = cha_y * aspectRatio;
                            tempy = cha_y;
                        } else {
                            tempy = tempx / aspectRatio;
                        }
                    }
                }
                moveEdge(dragMode, tempx, tempy, tempRectF, viewRect, matrix, destRect);
            } else if (dragMode == 6) {//右上角
                // For the top-right corner a negative deltaX pulls the right edge in, and the top
                // edge moves down by that amount divided by aspectRatio, hence the negated tempy.
                if (deltaX < 0) {
                    Timber.d("CropDebug", "右上角->向内推动");

                    float cha_x = 0.0f, cha_y = 0.0f;

                    if (tempRectF.width() < minSize) cha_x = 0.0f;
                    else cha_x = Math.abs(tempRectF.width() - minSize);

                    if (tempRectF.height() < minSize) cha_y = 0.0f;
                    else cha_y = Math.abs(tempRectF.height() - minSize);

                    tempx = deltaX;

                    // 剩余可缩小的宽度不足时不再移动
                    if (!(cha_x - Math.abs(deltaX) > 0f)) {
                        // Unlike the outward branches, an inward move larger than the remaining
                        // room is dropped entirely rather than cut to fit.
                        tempx = 0.0f;
                    }

                    if (cha_y > cha_x / aspectRatio) {
                        tempy = -tempx / aspectRatio;
                    } else {
                        if (Math.abs(tempx) > cha_y * aspectRatio) {
                            tempx = -cha_y * aspectRatio;
                            tempy = cha_y;
                        } else {
                            tempy = -tempx / aspectRatio;
                        }
                    }
                    Timber.d("TAG", "tempx -> " + tempx + "; tempy->" + tempy);
                } else {
                    Timber.d("CropDebug", "右上角->向外推动");

                    float cha_x = 0.0f, cha_y = 0.0f;

                    // Growing toward the upper right measures room to the view's right and top
                    // edges.
                    if (tempRectF.right > viewRect.right) cha_x = 0.0f;
                    else cha_x = Math.abs(tempRectF.right - viewRect.right);

                    if (tempRectF.top < viewRect.top) cha_y = 0.0f;
                    else cha_y = Math.abs(tempRectF.top - viewRect.top);

                    tempx = deltaX;

                    if (Math.abs(deltaX) - cha_x > 0f) tempx = cha_x;

                    if (cha_y > cha_x / aspectRatio) {
                        tempy = -tempx / aspectRatio;
                    } else {
                        if (Math.abs(tempx) > cha_y * aspectRatio) {
                            tempx = cha_y * aspectRatio;
                            tempy = -cha_y;
                        } else {
                            tempy = -tempx / aspectRatio;
                        }
                    }
                }
                moveEdge(dragMode, tempx, tempy, tempRectF, viewRect, matrix, destRect);
            } else if (dragMode == 12) {//右下角
                // Bottom-right moves width and height with the same sign, so tempy is tempx /
                // aspectRatio with no negation.
                if (deltaX < 0) {
                    Timber.d("CropDebug", "右下角->向内推动");

                    float cha_x = 0.0f, cha_y = 0.0f;

                    if (tempRectF.width() < minSize) cha_x = 0.0f;
                    else cha_x = Math.abs(tempRectF.width() - minSize);

                    if (tempRectF.height() < minSize) cha_y = 0.0f;
                    else cha_y = Math.abs(tempRectF.height() - minSize);

                    tempx = deltaX;

                    // 剩余可缩小的宽度不足时不再移动
                    if (!(cha_x - Math.abs(deltaX) > 0f)) {
                        tempx = 0.0f;
                    }

                    if (cha_y > cha_x / aspectRatio) {
                        tempy = tempx / aspectRatio;
                    } else {
                        if (Math.abs(tempx) > cha_y * aspectRatio) {
                            // When the height room is the limit, the bottom rises by cha_y and the
                            // right edge moves in by cha_y * aspectRatio.
                            tempy = -cha_y;
                            tempx = aspectRatio * tempy;
                        } else {
                            tempy = tempx / aspectRatio;
                        }
                    }
                } else {
                    Timber.d("CropDebug", "右下角->向外推动");

                    float cha_x = 0.0f, cha_y = 0.0f;

                    if (tempRectF.right > viewRect.right) cha_x = 0.0f;
                    else cha_x = Math.abs(tempRectF.right - viewRect.right);

                    if (tempRectF.bottom > viewRect.bottom) cha_y = 0.0f;
                    else cha_y = Math.abs(tempRectF.bottom - viewRect.bottom);

                    tempx = deltaX;

                    if (Math.abs(deltaX) - cha_x > 0f) {
                        tempx = cha_x;
                    }

                    if (cha_y > cha_x / aspectRatio) {
                        tempy = tempx / aspectRatio;
                    } else {
                        if (Math.abs(tempx) > cha_y * aspectRatio) {
                            tempx = cha_y * aspectRatio;
                            tempy = cha_y;
                        } else {
                            tempy = tempx / aspectRatio;
                        }
                    }
                }
                moveEdge(dragMode, tempx, tempy, tempRectF, viewRect, matrix, destRect);
            } else if (dragMode == 9) {//左下角
                // For the bottom-left corner a negative deltaX moves the left edge out while the
                // bottom moves down, so tempy is -tempx / aspectRatio.
                if (deltaX < 0) {
                    Timber.d("CropDebug", "左下角->向外推动");

                    float cha_x = 0.0f, cha_y = 0.0f;

                    if (tempRectF.left < viewRect.left) cha_x = 0.0f;
                    else cha_x = Math.abs(tempRectF.left - viewRect.left);

                    if (tempRectF.bottom > viewRect.bottom) cha_y = 0.0f;
                    else cha_y = Math.abs(tempRectF.bottom - viewRect.bottom);

                    tempx = deltaX;

                    if (Math.abs(deltaX) - cha_x > 0f) {
                        tempx = -cha_x;
                    }

                    if (cha_y > cha_x / aspectRatio) {
                        tempy = -tempx / aspectRatio;
                    } else {
                        if (Math.abs(tempx) > cha_y * aspectRatio) {
                            tempx = -cha_y * aspectRatio;
                            tempy = cha_y;
                        } else {
                            tempy = -tempx / aspectRatio;
                        }
                    }
                } else {
                    Timber.d("CropDebug", "左下角->向内推动");

                    float cha_x = 0.0f, cha_y = 0.0f;

                    if (tempRectF.width() < minSize) cha_x = 0.0f;
                    else cha_x = Math.abs(tempRectF.width() - minSize);

                    if (tempRectF.height() < minSize) cha_y = 0.0f;
                    else cha_y = Math.abs(tempRectF.height() - minSize);

                    tempx = deltaX;

                    // 剩余可缩小的宽度不足时不再移动
                    if (!(cha_x - Math.abs(deltaX) > 0f)) tempx = 0.0f;

                    if (cha_y > cha_x / aspectRatio) {
                        tempy = -tempx / aspectRatio;
                    } else {
                        if (Math.abs(tempx) > cha_y * aspectRatio) {
                            tempx = cha_y * aspectRatio;
                            tempy = -cha_y;
                        } else {
                            tempy = -tempx / aspectRatio;
                        }
                    }
                }
                moveEdge(dragMode, tempx, tempy, tempRectF, viewRect, matrix, destRect);
            }
            return;
        }

        //裁剪框 自由比例拖拽
        RectF tempRectF;
        tempRectF = new RectF(cropRect);
        matrix.mapRect(tempRectF);

        // Free-form: each flagged edge follows its delta but stops minSize short of the opposite
        // edge. Example: left 0, right 60, minSize 20 and deltaX 50 give min(50, 40) = 40, so the
        // width stays 20.
        float minDx = minSize;
        if ((dragMode & 1) != 0) {// left
            tempRectF.left += Math.min(tempRectF.left + deltaX, tempRectF.right - minDx) - tempRectF.left;
        }
        if ((dragMode & 2) != 0) {// top
            tempRectF.top += Math.min(tempRectF.top + deltaY, tempRectF.bottom - minDx) - tempRectF.top;
        }
        if ((dragMode & 4) != 0) {// right
            tempRectF.right += Math.max(tempRectF.right + deltaX, tempRectF.left + minDx) - tempRectF.right;
        }
        if ((dragMode & 8) != 0) {// bottom
            tempRectF.bottom += Math.max(tempRectF.bottom + deltaY, tempRectF.top + minDx) - tempRectF.bottom;
        }

        // The view clamp runs after the minSize step, so at the view edge the view bounds take
        // precedence over the minimum size.
        if (tempRectF.left < viewRect.left) {
            tempRectF.left = viewRect.left;
        }
        if (tempRectF.top < viewRect.top) {
            tempRectF.top = viewRect.top;
        }
        if (tempRectF.right > viewRect.right) {
            tempRectF.right = viewRect.right;
        }
        if (tempRectF.bottom > viewRect.bottom) {
            tempRectF.bottom = viewRect.bottom;
        }

        // Map back through the inverse of matrix so the stored frame stays in unmapped
        // coordinates. A null destRect overwrites cropRect itself.
        Matrix rotaMatrix = new Matrix();
        matrix.invert(rotaMatrix);
        rotaMatrix.mapRect(destRect == null ? cropRect : destRect, tempRectF);

    }

    /**
     * @param mode 移动的模式
     * @param deltaX x方向的移动距离
     * @param deltaY y方向的移动距离
     * @param tempRectF 映射后的裁剪框
     * @param bitmapRect 边界
     * @param matrix 图片矩阵
     * @param destRect 结果写入的矩形, 为null时写入cropRect
     */
    public final void moveEdge(int mode, float deltaX, float deltaY, RectF tempRectF, RectF bitmapRect,
                               Matrix matrix, @Nullable RectF destRect) {

        // Shifts the two edges of the given corner in place, then clamps them to bitmapRect, which
        // is viewRect when called from dragBy.
        switch (mode) {
            case 3://左上角
                tempRectF.left += deltaX;//改变的是裁剪框{left} 在图片
                tempRectF.top += deltaY;//改变的是裁剪框{top} 在图片
                //boundary 限制
                if (tempRectF.left < bitmapRect.left)
                    tempRectF.left = bitmapRect.left;
                if (tempRectF.top < bitmapRect.top)
                    tempRectF.top = bitmapRect.top;

                // Once an edge lies exactly on the boundary, whether from this clamp or from
                // before, the move is committed only when aspectRatio equals ratioBase. Otherwise
                // the method returns without writing and the stored frame keeps its previous
                // value.
                if (tempRectF.left == bitmapRect.left
                        || tempRectF.top == bitmapRect.top) {
                    if (aspectRatio == ratioBase) {
                    } else {
                        return;
                    }
                }
                break;

            case 6://右上角
                tempRectF.right += deltaX;//改变的是裁剪框{right} 在图片
                tempRectF.top += deltaY;//改变的是裁剪框{top} 在图片
                //boundary 限制
                if (tempRectF.right > bitmapRect.right)
                    tempRectF.right = bitmapRect.right;
                if (tempRectF.top < bitmapRect.top)
                    tempRectF.top = bitmapRect.top;

                if (tempRectF.right == bitmapRect.right
                        || tempRectF.top == bitmapRect.top) {
                    if (aspectRatio == ratioBase) {
                    } else {
                        return;
                    }
                }
                break;

            case 12://右下角
                tempRectF.right += deltaX;//改变的是裁剪框{right} 在图片
                tempRectF.bottom += deltaY;//改变的是裁剪框{bottom} 在图片
                //Boundary limitation
                if (tempRectF.right > bitmapRect.right)
                    tempRectF.right = bitmapRect.right;
                if (tempRectF.bottom > bitmapRect.bottom)
                    tempRectF.bottom = bitmapRect.bottom;

                if (tempRectF.right == bitmapRect.right
                        || tempRectF.bottom == bitmapRect.bottom) {
                    if (aspectRatio == ratioBase) {
                    } else {
                        return;
                    }
                }
                break;

            case 9://左下角
                tempRectF.left += deltaX;//改变的是裁剪框{left} 在图片
                tempRectF.bottom += deltaY;//改变的是裁剪框{bottom} 在图片

                //边界限制
                if (tempRectF.left < bitmapRect.left)
                    tempRectF.left = bitmapRect.left;
                if (tempRectF.bottom > bitmapRect.bottom)
                    tempRectF.bottom = bitmapRect.bottom;

                if (tempRectF.left == bitmapRect.left
                        || tempRectF.bottom == bitmapRect.bottom) {
                    if (aspectRatio == ratioBase) {
                    } else {
                        return;
                    }
                }
                break;
        }

        // A mode other than the four corners skips the switch and writes tempRectF back unmoved.
        Matrix rotaMatrix = new Matrix();
        matrix.invert(rotaMatrix);
        if (destRect != null) {
            rotaMatrix.mapRect(destRect, tempRectF);
        } else {
            rotaMatrix.mapRect(cropRect, tempRectF);
        }
    }

    /**
     * 设置截框ratio
     *
     * @param ratio {@link CropRatio}
     */
    public final void setRatio(@NonNull final CropRatio ratio) {
        // CUSTOM drops the fixed ratio and resets the frame to imageRect. ORIGINAL takes
        // imageRect's own width-to-height ratio and also resets to it. Any other ratio fits the
        // largest frame of that ratio inside imageRect and centres it.
        this.ratio = ratio;
        if (ratio == CropRatio.CUSTOM) {
            cropRect.set(imageRect);
            hasRatio = false;
        } else {
            hasRatio = true;
            float viewHeight = imageRect.height();
            float viewWidth = imageRect.width();
            if (ratio == CropRatio.ORIGINAL) {
                aspectRatio = viewWidth / viewHeight;
                cropRect.set(imageRect);
            } else {
                aspectRatio = ratio.ratio;

                // First try the full height. If the resulting width fits, crop the width;
                // otherwise use the full width and derive the height. Example: a 400x300 imageRect
                // at the origin with 16:9 gives a width of 533.3, which is too wide, so the frame
                // is 400x225 and its top is (300 - 225) / 2 = 37.5.
                float cropWidth = viewHeight * ratio.ratio;
                float cropHeight;
                if (viewWidth > cropWidth) {//width裁剪
                    cropHeight = viewHeight;
                } else {//height裁剪
                    cropHeight = viewWidth / ratio.ratio;
                    cropWidth = viewWidth;
                }
                // innerCenterX and innerCenterY are used as the frame's left and top, leaving half
                // of the leftover width and height on each side within imageRect.
                final float innerCenterX = (viewWidth - cropWidth) / 2 + imageRect.left;
                final float innerCenterY = (viewHeight - cropHeight) / 2 + imageRect.top;
                cropRect.set(innerCenterX, innerCenterY, innerCenterX + cropWidth, innerCenterY + cropHeight);
            }
        }
    }
}
