/*
 * Draws a horizontally scrolling audio waveform: one vertical bar per WaveData, each standing for
 * 100 ms, with time labels, ticks and faded edges. The scroll offset lives in mScrollX rather than
 * the View's own scrollX, so scrollTo clamps it and redraws, and drawWave shifts every bar by it.
 * Touch goes through onTouchEvent into the GestureDetector, where onScroll drags directly and
 * onFling hands off to the OverScroller, which computeScroll steps through. Playback calls
 * updateCurrentPlayTime to glide the current bar to the centre, but a touch pauses this until one
 * second after release. setMaxCount and setMaxScale must come before setWaveDataList, which reads
 * them.
 */
package cn.taltenex.mercury.notes.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.OverScroller
import android.widget.RelativeLayout
import cn.taltenex.mercury.notes.R
import kotlin.math.roundToInt
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScrollerAudioWaveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), GestureDetector.OnGestureListener {

    /**
     * Set when playback updates arrive during a touch, and cleared one second after ACTION_UP, so
     * the user's drag position is not overwritten.
     */
    private var stopUpdate: Boolean = false // 是否停止更新

    private val mBgPaint: Paint = Paint().apply {
        color = context.getColor(R.color.transparent)
        isAntiAlias = true
    }

    private val mTextPaint: Paint = Paint().apply {
        color = context.getColor(R.color.text_primary)
        textSize = 40f
        isAntiAlias = true
    }

    private val mWavePaint: Paint = Paint().apply {
        color = context.getColor(R.color.record_main)
        strokeWidth = 4f
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
    }

    private val mInvalidWavePaint: Paint = Paint().apply {
        color = context.getColor(R.color.record_main)
        strokeWidth = 4f
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }

    private var paintLeft = Paint()
    private var paintRight = Paint()
    private val mWaveMinHeight = 10f
    private var mWaveMaxHeight = 100f
    private var mWaveDataList: MutableList<WaveData> = mutableListOf()
    private var mScaleWidth: Float = 0f
    private var mWaveWidth: Float = 0f
    private var mGapWidth: Float = 0f
    /**
     * Horizontal offset in pixels, kept within 0 to getMaxScrollX by scrollTo; the View's scrollX
     * stays 0, so the canvas is never translated.
     */
    private var mScrollX = 0
    private var touch = false
    private var isLongPress = false
    private var mOnPlayPositionChangeListener: OnPlayPositionChangeListener? = null

    private lateinit var mGestureDetector: GestureDetector
    private lateinit var mScroller: OverScroller

    init {
        init()
        this.setWillNotDraw(false)
    }

    private fun addWaveDataList(data: List<WaveData>) {
        mWaveDataList.addAll(data)
    }

    private fun drawMask(canvas: Canvas, height: Float, width: Float) {
        canvas.drawRect(0f, 0f, width * 0.2f, height, paintLeft)
        canvas.drawRect(width - width * 0.2f, 0f, width, height, paintRight)
    }

    private fun drawWave(canvas: Canvas) {
        val width = measuredWidth.toFloat()
        val height = measuredHeight.toFloat()
        // Bar height is min(mWaveMinHeight + waveValue * centerY * 1.5, centerY); for example,
        // with centerY 200 and waveValue 0.3 it is 10 + 90 = 100. Invalid bars always use the
        // minimum.
        val centerY = (measuredHeight / 2).toFloat()
        val baseLineHeight = height - cursorBottomMargin
        // The background stops at baseLineHeight, leaving the label strip at the bottom unfilled.
        canvas.drawRect(0f, 0f, width, baseLineHeight, mBgPaint)
        var centerPosition = -1f
        mWaveDataList.forEachIndexed { index, waveData ->
            val position = (mWaveWidth + mGapWidth) * index
            val curPosition = position - mScrollX
            if (curPosition + mWaveWidth < 0) {
                return@forEachIndexed
            } else if (curPosition > width) {
                return@forEachIndexed
            }
            val value = if (waveData.isValid) {
                if (centerPosition == -1f) {
                    centerPosition = curPosition
                }
                (mWaveMinHeight + waveData.waveValue * centerY * 1.5f).coerceAtMost(centerY)
            } else {
                mWaveMinHeight
            }
            val wavePaint = if (waveData.isValid) mWavePaint else mInvalidWavePaint
            canvas.drawLine(
                curPosition,
                centerY - value - cursorBottomMargin + 40f,
                curPosition,
                centerY + value - cursorBottomMargin + 40f,
                wavePaint
            )
            if (waveData.paintScale) {
                // A label plus a long tick is drawn every 2000 ms and a short tick every other 500
                // ms; for example, time 62000 gives "01:02".
                if (waveData.time % 2000L == 0L) {
                    val text =
                        String.format("%02d:%02d", (waveData.time / 1000) / 60, (waveData.time / 1000) % 60)
                    val textWidth = mTextPaint.measureText(text)
                    canvas.drawText(
                        text,
                        curPosition - textWidth / 2f,
                        height - 40f,
                        mTextPaint
                    )
                    // 画刻度线
                    canvas.drawLine(
                        curPosition,
                        height - 40f - mTextPaint.fontSpacing * 2f,
                        curPosition,
                        height - 40f - mTextPaint.fontSpacing,
                        wavePaint
                    )
                } else if (waveData.time % 2000L % 500 == 0L) {
                    // 画刻度线
                    canvas.drawLine(
                        curPosition,
                        height - 40f - mTextPaint.fontSpacing * 2,
                        curPosition,
                        height - 40f - mTextPaint.fontSpacing * 4 / 3,
                        mTextPaint
                    )
                }
            }
        }
        // Shaders are built once, on the first draw, from that draw's width; the masks are drawn
        // last so they fade over the bars.
        initMask(width)
        drawMask(canvas, baseLineHeight, width)
    }

    private fun getMaxScrollX(): Int {
        // The content length minus the view width. For example, 161 bars with width 1000 (step 10)
        // give 1610 - 1000 = 610, and content shorter than the view gives 0.
        val max = (mWaveDataList.size.toFloat() * (mWaveWidth + mGapWidth) - width).toInt()
        return if (max < 0) 0 else max
    }

    private fun getMinScrollX(): Int = 0

    private fun init() {
        mGestureDetector = GestureDetector(context, this)
        mScroller = OverScroller(context)
    }

    var leftShader: Shader? = null
    var rightShader: Shader? = null

    private fun initMask(width: Float) {
        // Each mask covers 20% of the width and runs from the first colour at the outer edge to
        // the second toward the inside.
        if (leftShader == null) {
            val shaderLeft = LinearGradient(
                0f,
                0f,
                0.2f * width,
                0f,
                Color.parseColor("#E61D1D1D"),
                Color.parseColor("#001D1D1D"),
                Shader.TileMode.CLAMP
            )
            leftShader = shaderLeft
            paintLeft.shader = shaderLeft
            paintLeft.isAntiAlias = true

            val shaderRight = LinearGradient(
                width - 0.2f * width,
                0f,
                width,
                0f,
                Color.parseColor("#001D1D1D"),
                Color.parseColor("#E61D1D1D"),
                Shader.TileMode.CLAMP
            )
            rightShader = shaderRight
            paintRight.shader = shaderRight
            paintRight.isAntiAlias = true
        }
    }

    private fun isTouch(): Boolean {
        return touch
    }

    /**
     * Height of the bottom strip: two lines of text spacing for ticks and labels, plus 40 px below
     * the label baseline.
     */
    val cursorBottomMargin: Float
        get() = mTextPaint.fontSpacing * 2f + 40f

    override fun computeScroll() {
        // While the scroller runs, each redraw calls this again, so scrollTo and invalidate keep
        // driving frames until it finishes.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.currX, mScroller.currY)
        }
    }

    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawWave(canvas)
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // The detector reports a fling on ACTION_UP, and onTouchEvent clears touch before passing
        // the event on, so a finger lift does fling. Negating the velocity makes a leftward swipe
        // raise the offset, and scrollTo clamps out-of-range fling positions.
        if (!isTouch()) {
            mScroller.fling(
                mScrollX, 0,
                -velocityX.roundToInt(), 0,
                Int.MIN_VALUE, Int.MAX_VALUE,
                0, 0
            )
        }
        return false
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Each bar and each gap takes width/200, so 100 bars span the view; for example, width
        // 1000 gives a 10 px step.
        mScaleWidth = width / 20f
        mWaveWidth = width.toFloat() / 200
        mGapWidth = width.toFloat() / 200
        mWaveMaxHeight = height * 4f / 5f
    }

    override fun onLongPress(e: MotionEvent) {
        isLongPress = true
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // distanceX is positive for a leftward drag, and scrollBy negates again, so the offset
        // grows by distanceX.
        scrollBy(-distanceX.roundToInt(), 0)
        return true
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                // Posted so the report runs after the detector below has applied this move's
                // scroll. Offset / step * 100 is milliseconds: offset 250 with step 10 gives 25
                // bars, or 2500.
                post {
                    mOnPlayPositionChangeListener?.onPlayPositionChange(
                        (mScrollX / (mWaveWidth + mGapWidth) * 100).toLong()
                    )
                }
            }

            MotionEvent.ACTION_UP -> {
                touch = false
                // After a one-second wait, playback updates are allowed again and the final
                // position is reported once.
                MainScope().launch {
                    delay(1000)
                    // 重置状态
                    stopUpdate = false
                    mOnPlayPositionChangeListener?.onPlayPositionChange(
                        (mScrollX / (mWaveWidth + mGapWidth) * 100).toLong()
                    )
                }
            }

            MotionEvent.ACTION_DOWN -> {
                // Stops any fling or playback glide so the finger takes over from a still view.
                mScroller.forceFinished(true)
                touch = true
            }
        }
        mGestureDetector.onTouchEvent(event)
        return true
    }

    override fun scrollBy(x: Int, y: Int) {
        val targetX = mScrollX - x
        scrollTo(targetX, 0)
    }

    override fun scrollTo(x: Int, y: Int) {
        val oldX = mScrollX
        mScrollX = x.coerceIn(getMinScrollX(), getMaxScrollX())
        // Only the custom offset is passed here; nothing moves the View's own scroll, since
        // drawWave applies mScrollX itself.
        onScrollChanged(mScrollX, 0, oldX, 0)
        invalidate()
    }

    interface OnPlayPositionChangeListener {
        fun onPlayPositionChange(position: Long)
    }

    fun setOnScrollerChangeListener(listener: OnPlayPositionChangeListener) {
        mOnPlayPositionChangeListener = listener
    }

    fun setWaveDataList(waveDataList: List<WaveData>) {
        mWaveDataList.clear()
        // The 50 padding bars equal half the view width (50 steps of width/100), so at offset 0
        // the first data bar sits at the centre. This is why offset / step maps to the centred
        // bar's time.
        repeat(50) {
            mWaveDataList.add(WaveData(0.5f, false, 0, false))
        }
        val originEnd = waveDataList.size.toLong()
        addWaveDataList(waveDataList)
        // The data is padded with valid silent bars from index originEnd up to maxCount inclusive,
        // then invalid bars through maxScale, each timed i * 100 for the scale. For example, 30
        // items with maxCount 40 and maxScale 60 add 11 and 20 bars, giving 161 bars with padding.
        if (originEnd < maxCount) {
            for (i in originEnd..maxCount) {
                mWaveDataList.add(WaveData(0.0f, true, i * 100, true))
            }
        }
        if (maxCount + 1 <= maxScale) {
            for (i in (maxCount + 1)..maxScale) {
                mWaveDataList.add(WaveData(0.0f, false, i * 100, true))
            }
        }
        repeat(50) {
            mWaveDataList.add(WaveData(0.5f, false, 0, false))
        }
        invalidate()
    }

    fun updateCurrentPlayTime(playTime: Long) {
        // 已经停止更新，则不再更新UI
        if (stopUpdate) return
        // A touch during playback pauses updates until the delayed reset after ACTION_UP.
        if (isTouch()) {
            stopUpdate = true
            return
        }
        // Integer division makes the target bar index, times the step; for example, 2550 ms with
        // step 10 gives 250, centring the 2500 ms bar. The glide takes 100 ms and restarts on each
        // call.
        val end = ((playTime / 100).toFloat() * (mWaveWidth + mGapWidth)).roundToInt()
        if (mScroller.isFinished.not())
            mScroller.forceFinished(true)
        mScroller.startScroll(mScrollX, 0, end - mScrollX, 0, 100)
        invalidate()
    }

    private var maxCount = 0L
    private var maxScale = 0L

    fun setMaxCount(maxCount: Long) {
        this.maxCount = maxCount
    }

    fun setMaxScale(maxScale: Long) {
        this.maxScale = maxScale
    }

    /**
     * time is in milliseconds and is only read for ticks and labels when paintScale is set.
     */
    data class WaveData(
        val waveValue: Float, /* 波形高度 */
        val isValid: Boolean, /* 是否是有效波形 */
        val time: Long, /* 波形时间 */
        val paintScale: Boolean /* 是否绘制刻度 */
    )

    companion object {
        /** The play-position report the view posts after a scroll move (R8's DispatchRunnable kind 25). */
        @JvmStatic
        fun notifyPlayPosition(view: ScrollerAudioWaveView) {
            // Uses the same offset-to-milliseconds formula as onTouchEvent, reading the view's
            // private fields.
            view.mOnPlayPositionChangeListener?.onPlayPositionChange(
                (view.mScrollX / (view.mWaveWidth + view.mGapWidth) * 100).toLong()
            )
        }
    }
}
