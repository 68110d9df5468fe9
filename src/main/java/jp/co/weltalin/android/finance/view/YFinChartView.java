/*
 * Draws a stock price chart on a custom Android view. It supports intraday line charts for one day
 * or one week, and daily-style line or candlestick charts with moving averages, Bollinger bands
 * and a volume, RSI or MACD sub-chart. Callers set public fields and setters (quote type, period,
 * flags, data through setHistoricalData), and the view draws in onDraw. onDraw first runs
 * updateDecimalFormat and updateLayout to derive number formats and plot rectangles. It then
 * copies the PriceSeries records into per-series arrays, fixes the axis range and tick step, and
 * passes pixel coordinates to the draw helpers. Touch handlers store the selected x, y and trend
 * points in fields and request a redraw; maxPrice and minPrice from the last onDraw are reused to
 * turn touch y back into a price.
 */
package jp.co.weltalin.android.finance.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;

import app.analytics.pagelog.SettingsStore;
import app.model.PriceSeries;

/**
 * 株価チャート
 */
@Deprecated
public class YFinChartView extends View {

  // 株価マーカーの値(-1 のときは表示しない)
  public double stockPrice = -1;
  // 銘柄コード
  public String reqCode = "";
  // 銘柄種別
  public String quoteType = "STOCK";
  // ローソク足の期間
  public String candlePeriod = "d";
  // 選択位置の終値情報
  public String infoText = "";
  // 選択位置を初期化するか
  public boolean resetRequested = true;
  // 日中足か
  public boolean isZaraba = true;
  // 日中足が週間か
  public boolean isZarabaWeek = false;
  // 簡易表示か
  public boolean isBasic = false;
  // 表示チャートの種類として、ローソク足が選択されているか
  public boolean isCandle = false;
  // 目盛りを表示するか
  public boolean showGrid = true;
  // 横画面表示しているか
  public boolean isLandscape = false;
  // クロスヘアを表示するか
  public boolean showCrosshair = false;
  // トレンドラインを表示するか
  public boolean isTrendLineVisible = false;
  // ツールチップを表示するか
  public boolean showTooltip = false;
  // インジケータを追加表示するか
  public boolean isAddIndex = false;
  // 出来高を表示するか
  public boolean isVolume = true;
  // RSIを表示するか
  public boolean isRsi = false;
  // MACDを表示するか
  public boolean isMacd = false;
  // 米国株か
  public boolean isUsStock = false;
  // 基準価額か
  public boolean isBaseValuePrice = false;
  // PF表示か
  public boolean isPortfolio = false;
  // 最大化か
  public boolean isFullWidth = false;
  // データ個数
  public int dataCount = 21;
  // 選択位置
  public float selectedX = 0;
  /**
   * selectedX is the touched x that picks the tooltip data point, and selectedY is the crosshair
   * y. handleTouchEvent sets both, and onDraw overwrites them with plotRight and plotTop while
   * resetRequested is true.
   */
  public float selectedY = 0;
  // トレンドラインに関する変数
  public int trendIndex = 0;
  /**
   * Trend lines form a ring of 100 slots addressed by trendIndex. setTrendLine writes the start on
   * ACTION_DOWN and the end on ACTION_MOVE, and drawTrendLines skips a slot whose start or end is
   * (0, 0).
   */
  public float[] trendStartX = new float[100];
  public float[] trendStartY = new float[100];
  public float[] trendEndX = new float[100];
  public float[] trendEndY = new float[100];
  // テクニカルの移動平均線の期間
  public int sma1Period = 5;
  public int sma2Period = 25;
  public int sma3Period = 75;
  public int bollingerPeriod = 20;
  // 表示データ数
  public int visibleCount;
  // 全データの最大値、最小値
  public float maxPrice = 0;
  /**
   * minPrice starts at a large sentinel so the first Math.min in onDraw replaces it. onDraw resets
   * both bounds to these seeds on every pass, then snaps them to tick multiples. handleTouchEvent
   * and the intraday markers read the snapped values back to turn a y into a price.
   */
  public float minPrice = 9999999;
  // クロスヘア位置の価格
  public float crosshairPrice = 0;
  // 価格チャートの高さ
  public float priceChartBottom;
  // インジケータ追加の有無のみで決まる価格チャートの高さ
  public float basePriceChartBottom;
  // 表示範囲の右端
  public float chartRight;

  /**
   * colorMode picks the area and line colours in drawPriceArea: "n" uses fallColor, "p" uses
   * riseColor, and any other value, including the empty default, uses the indicator colours.
   */
  public String colorMode = "";
  // 角丸の半径
  public float cornerRadius = 0;

  // 線の幅
  public float lineStrokeWidth;
  // 色
  public int riseColor;
  public int fallColor;
  /**
   * Gradient end colours for the filled price area. setPaintSettings picks each one from a pair of
   * theme resources according to the stored theme setting.
   */
  public int barColorStart, barColorEnd;
  public int lineColorStart, lineColorEnd;
  public int areaColorStart, areaColorEnd;
  public int accentColor;
  // 縦軸ラベルの幅
  public float valueLabelWidth;
  // 文字サイズ
  public float labelTextSize;
  public float messageTextSize;
  public float legendTextSize;
  public float tooltipTextSize;
  // 時間ラベルの幅
  public float timeLabelWidth;
  // プロット領域
  public float plotRight;
  /**
   * plotTop and plotBottom bound the price plot in view pixels. A price v maps to y = (maxPrice -
   * v) * priceRange + plotTop, so higher prices get smaller y values.
   */
  public float plotTop;
  public float plotBottom;
  // 補助チャートの上端
  public float subChartTop;
  // 補助チャートの下端
  public float subChartBottom;
  // 文字の高さ
  public float textHeight;
  // 凡例の縦位置
  public float labelOffset;
  // 縦軸ラベルの余白
  public float labelPadding;
  // ピンのビットマップ
  public Bitmap pinBitmap;
  // 凡例のビットマップ
  public Bitmap legendBitmap;

  // トレンド描画領域
  public RectF trendLineArea;
  // 出来高表示領域
  public RectF volumeArea;
  // 値表示領域
  public RectF chartArea;
  // 塗りつぶした帯
  public RectF highlightRect;

  // Paint
  public Paint backgroundPaint = new Paint();
  public Paint strokePaint = new Paint();
  public Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public Paint candlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public Paint axisTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public Paint crosshairPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public Paint trendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public Paint tooltipLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  /**
   * markerTextPaint is shared by the high and low bubbles and the info box. Each user sets its
   * colour and size before drawing, and drawTriangle also overwrites its colour.
   */
  public Paint markerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public Paint legendPaint = new Paint();
  public Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
  public Paint gridLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  // 終値表示用のフォーマット
  public DecimalFormat decimalFormat;
  // 小数点以下の桁数
  public int priceDigitsMin = 0;
  public int priceDigitsMax = 0;
  public int axisDigitsMax = 0;
  public int axisDigitsMin = 0;
  // 画面の幅と高さ
  public int screenWidth = this.getResources().getDisplayMetrics().widthPixels;
  public int screenHeight = this.getResources().getDisplayMetrics().heightPixels;
  /**
   * The default size comes from the screen at construction: 80% of the screen width, with height
   * equal to that width divided by 1.1. A 1080 px screen gives 864 by 785. onMeasure replaces both
   * values from the measure specs.
   */
  public int measuredWidth = (int) (screenWidth * 0.8f);
  public int measuredHeight = (int) (measuredWidth / 1.1f);
  // 描画範囲の高さと幅
  public float viewHeight, viewWidth;
  // データ取得済みか
  public boolean dataLoaded = false;
  // y座標が最小の点と最大の点(-1 は未設定)
  public float lowMarkerX = -1, lowMarkerY = -1, highMarkerX = -1, highMarkerY = -1;
  // 前日終値
  public float prevClose = 0;

  /**
   * Holds the records onDraw draws. setHistoricalData replaces it and sets dataCount to its record
   * count, which sizes every per-series array in onDraw.
   */
  public PriceSeries historicalData = new PriceSeries();

  /**
   * Both constructors load bitmaps, text sizes and colours.
   */
  public YFinChartView(final Context context) {
    super(context);
    setPaintSettings(null);
  }

  public YFinChartView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    setPaintSettings(attrs);
    // Only the constructor that takes an AttributeSet makes the view focusable.
    this.setFocusable(true);
  }

  /**
   * @param isUsStock 米国株フラグ
   */
  private void setIsUsStock(final boolean isUsStock) {
    this.isUsStock = isUsStock;
  }

  /**
   * Paintに関する初期設定
   *
   * @param attrs attrs
   */
  private void setPaintSettings(final AttributeSet attrs) {
    // 目盛りのピン
    pinBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icn_pin);
    // 凡例のアイコン
    legendBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.symbol_perecent);
    // Text sizes are read once from dimension resources. setTextSize can later replace
    // labelTextSize, which updateLayout applies to axisTextPaint on every draw.
    labelTextSize = getResources().getDimension(R.dimen.spot_text_size);
    messageTextSize = getResources().getDimension(R.dimen.message_text_size);
    legendTextSize = getResources().getDimension(R.dimen.indicator_text_size);
    tooltipTextSize = getResources().getDimension(R.dimen.tooltip_text_size);
    // グラフの背景の色
    backgroundPaint.setStyle(Paint.Style.FILL);
    backgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.chart_base_background_color));
    strokePaint.setStrokeWidth(1);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setColor(ContextCompat.getColor(getContext(), R.color.chart_base_background_color));
    axisTextPaint.setTextSize(labelTextSize);
    lineStrokeWidth = getContext().getResources().getDimension(R.dimen.chart_line_width);

    // Rising candles, low-side dots and the "p" colour mode use the secondary colour from
    // SettingsStore; falling ones and "n" use the theme colour.
    riseColor = SettingsStore.getSecondaryColor(getContext());
    fallColor = SettingsStore.getThemeColor(getContext());
    // テーマ設定に応じた塗りつぶしの色
    barColorStart = SettingsStore.getPreferences(getContext())
        .readInt(getContext().getString(R.string.user_setting_theme), 0)
        == 0
        ? ContextCompat.getColor(getContext(), R.color.chart_bollinger_bottom_theme_light_min_color)
        : ContextCompat.getColor(getContext(), R.color.chart_bollinger_bottom_theme_dark_min_color);
    // Each gradient colour re-reads the theme preference. The two resources of a pair are swapped
    // between start and end depending on whether the setting is 0, so a gradient runs in opposite
    // directions for the two themes.
    barColorEnd = SettingsStore.getPreferences(getContext())
        .readInt(getContext().getString(R.string.user_setting_theme), 0)
        == 0
        ? ContextCompat.getColor(getContext(), R.color.chart_bollinger_bottom_theme_dark_min_color)
        : ContextCompat.getColor(getContext(), R.color.chart_bollinger_bottom_theme_light_min_color);
    lineColorStart = SettingsStore.getPreferences(getContext())
        .readInt(getContext().getString(R.string.user_setting_theme), 0)
        == 0
        ? ContextCompat.getColor(getContext(), R.color.chart_bollinger_top_theme_light_max_color)
        : ContextCompat.getColor(getContext(), R.color.chart_bollinger_top_theme_dark_max_color);
    lineColorEnd = SettingsStore.getPreferences(getContext())
        .readInt(getContext().getString(R.string.user_setting_theme), 0)
        == 0
        ? ContextCompat.getColor(getContext(), R.color.chart_bollinger_top_theme_dark_max_color)
        : ContextCompat.getColor(getContext(), R.color.chart_bollinger_top_theme_light_max_color);
    areaColorEnd = SettingsStore.getPreferences(getContext())
        .readInt(getContext().getString(R.string.user_setting_theme), 0)
        == 0 ? ContextCompat.getColor(getContext(), R.color.chart_bollinger_area_dark_theme_max_color) : ContextCompat.getColor(getContext(), R.color.chart_bollinger_area_light_theme_max_color);
    areaColorStart = SettingsStore.getPreferences(getContext())
        .readInt(getContext().getString(R.string.user_setting_theme), 0)
        == 0 ? ContextCompat.getColor(getContext(), R.color.chart_bollinger_area_light_theme_max_color) : ContextCompat.getColor(getContext(), R.color.chart_bollinger_area_dark_theme_max_color);
    accentColor = ContextCompat.getColor(getContext(), R.color.chart_tooltip_selected_color);
  }

  /**
   * Chooses the close-price DecimalFormat and fraction-digit limits from quoteType and reqCode.
   * onDraw calls it first on every pass, so changes to either field apply on the next repaint.
   * priceDigits feed bubble and tooltip prices, and axisDigits feed axis labels and formatValue.
   */
  public final void updateDecimalFormat() {
    // Funds also switch isCandle off, and the candle branch of onDraw excludes funds, so a fund is
    // drawn as a line chart even after setIsCandle(true).
    if (YFinTopActivity.Utils.isFund(quoteType)) {
      // 基準価額
      isCandle = false;
      decimalFormat = new DecimalFormat("#######0");
      priceDigitsMin = 0;
      priceDigitsMax = 0;
      axisDigitsMax = 0;
      axisDigitsMin = 0;
    } else if (quoteType.equals("STOCK-IDX") || quoteType.equals("PFD-STOCK") || quoteType.equals("STOCK-FOREIGN-IDX")) {
      // 指数
      decimalFormat = new DecimalFormat("#####0.00");
      priceDigitsMin = 2;
      priceDigitsMax = 2;
      axisDigitsMax = 0;
      axisDigitsMin = 0;
    } else if (quoteType.equals("FX-REU")) {
      // FX-REU is tested ahead of the general isFx branch, so it keeps these digits whatever isFx
      // returns for it.
      decimalFormat = new DecimalFormat("##0.000");
      priceDigitsMin = 4;
      priceDigitsMax = 4;
      axisDigitsMax = 2;
      axisDigitsMin = 2;
    } else if (YFinTopActivity.Utils.isFx(quoteType)) {
      // Currency codes without "jpy" (any case) get five decimals; codes containing it get three.
      if (!reqCode.toLowerCase().contains("jpy")) {
        decimalFormat = new DecimalFormat("##0.00000");
        priceDigitsMin = 5;
        priceDigitsMax = 5;
        axisDigitsMax = 5;
        axisDigitsMin = 5;
      } else {
        decimalFormat = new DecimalFormat("##0.000");
        priceDigitsMin = 3;
        priceDigitsMax = 3;
        axisDigitsMax = 3;
        axisDigitsMin = 3;
      }
    } else if (quoteType.equals("STOCK-FOREIGN-TREASURY") || quoteType.equals("STOCK-FOREIGN-COMMODITY")) {
      decimalFormat = new DecimalFormat("##0.0000");
      priceDigitsMin = 4;
      priceDigitsMax = 4;
      axisDigitsMax = 4;
      axisDigitsMin = 4;
    } else {
      // Every other quote type, plain stocks included, formats closes as whole numbers.
      decimalFormat = new DecimalFormat("#######0");
      priceDigitsMin = 1;
      priceDigitsMax = 0;
      axisDigitsMax = 1;
      axisDigitsMin = 0;
    }
  }

  /**
   * Formats a sub-chart axis value. The digit limits come from axisDigits, but the whole-number
   * test runs on the price-axis maxPrice, not on the value passed in. Example with max 1 and min 0
   * digits: a maxPrice of 1250 gives "1250", which matches, so 12.34 prints as "12"; a maxPrice of
   * 1250.5 fails the test, so 12.34 prints as "12.3".
   */
  public final String formatValue(final float value) {
    NumberFormat numberFormat = NumberFormat.getNumberInstance();
    numberFormat.setMaximumFractionDigits(axisDigitsMax);
    numberFormat.setMinimumFractionDigits(axisDigitsMin);
    // Grouping separators are stripped only for this test. The pattern accepts plain digits,
    // optionally with a leading minus.
    String max = numberFormat.format(maxPrice).replace(",", "");
    Pattern integerNumber = Pattern.compile("^[0-9]+$|-[0-9]+$");
    Matcher matcher = integerNumber.matcher(max);

    // 最大値が整数なら小数点以下を出さない
    if (matcher.matches()) {
      numberFormat.setMaximumFractionDigits(0);
    }
    String formatValue = numberFormat.format(value);

    // Rounding a small negative such as -0.3 to no decimals gives "-0", which is shown as "0".
    if (formatValue.equals("-0")) {
      formatValue = formatValue.replace("-", "");
    }

    return formatValue;
  }

  /**
   * @param datestr 日付
   * @return フォーマットした日付
   */
  public final String formatDateLabel(final String datestr) {
    String ret;
    // Fixed character ranges are cut from a date string laid out as yyyy-MM-dd HH:mm, so the input
    // must follow those positions. A shorter string throws StringIndexOutOfBoundsException, which
    // the catch turns into an empty label.
    try {
      // "1m" keeps HH:mm, "30m" keeps MM-dd HH:mm, "d" and "w" keep MM-dd, and "m" keeps yyyy-MM.
      // Dashes become slashes and "/0" collapses to "/", so 0M-0d ends up as M/d after the
      // leading-zero step below.
      if (candlePeriod.equals("1m")) {
        // 時間
        ret = datestr.substring(11, 16);
      } else if (candlePeriod.equals("30m")) {
        // 30分
        ret = datestr.substring(5, 16).replace("-", "/").replace("/0", "/");
      } else if (candlePeriod.equals("d") || candlePeriod.equals("w")) {
        // 日足、週足
        ret = datestr.substring(5, 10).replace("-", "/").replace("/0", "/");
      } else if (candlePeriod.equals("m")) {
        // 月足
        ret = datestr.substring(0, 7).replace("-", "/").replace("/0", "/");
      } else {
        // Unknown periods pass the string through unchanged.
        ret = datestr;
      }
      // Drops one leading zero, so 09:30 becomes 9:30 and 0M/dd becomes M/dd. An empty ret also
      // throws here and ends in the catch.
      if (ret.substring(0, 1).equals("0")) {
        ret = ret.substring(1);
      }
    } catch (StringIndexOutOfBoundsException e) {
      ret = "";
    }

    return ret;
  }

  /**
   * データが1点のみの場合の×印
   *
   * @param canvas canvas
   * @param x x座標
   * @param y y座標
   */
  public final void drawCross(final Canvas canvas, final float x, final float y) {
    // Used when a series has exactly one point, because a line or area needs two. It draws a 10 px
    // diagonal cross, 3 px thick, centred on (x, y).
    Paint normalPaint = new Paint();
    normalPaint.setStrokeWidth(3);
    normalPaint.setColor(ContextCompat.getColor(getContext(), R.color.indicatoraccent_color));
    // 斜めの線を描く
    canvas.drawLine(x - 5, y - 5, x + 5, y + 5, normalPaint);
    canvas.drawLine(x - 5, y + 5, x + 5, y - 5, normalPaint);
  }

  /**
   * 価格マーカーの吹き出し描画
   *
   * @param canvas canvas
   * @param x 先端のx座標
   * @param y 先端のy座標
   * @param size 大きさ
   * @param fill 塗りつぶしの色
   */
  public void drawArrowMarker(Canvas canvas, int x, int y, int size, int fill) {
    // A fresh Paint is made per call. The shape is filled twice: first a pointed tab of width
    // size, then, 5 px to the right, a tab twice as wide.
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(fill);
    paint.setStyle(Paint.Style.FILL);

    Path path = new Path();
    int shift = 5;

    // 1. 先端と矩形を塗りつぶしで描く
    int halfSize = size / 2;
    // halfSize uses integer division, so an odd size such as 51 gives a 25 px half-height and a 50
    // px tall tab.
    path.moveTo(x, y + halfSize); // 下の点
    path.lineTo(x - halfSize, y); // 左の点
    path.lineTo(x, y - halfSize); // 上の点
    path.lineTo(x + 1 * (float) size, y - halfSize); // 右上
    path.lineTo(x + 1 * (float) size, y + halfSize); // 右下
    path.lineTo(x, y + halfSize); // 下の点に戻る

    path.close();
    canvas.drawPath(path, paint);

    // 2. 角丸で幅を広げた吹き出しを描く
    x += shift;
    // The corner effect is set after the first draw, so only the second pass is rounded. The Path
    // is not reset, so the second drawPath also includes the first outline.
    paint.setPathEffect(new CornerPathEffect(cornerRadius));
    path.moveTo(x, y + halfSize); // 下の点
    path.lineTo(x - halfSize, y); // 左の点
    path.lineTo(x, y - halfSize); // 上の点
    path.lineTo(x + 2 * (float) size, y - halfSize); // 右上
    path.lineTo(x + 2 * (float) size, y + halfSize); // 右下
    path.lineTo(x, y + halfSize); // 下の点に戻る

    path.close();
    canvas.drawPath(path, paint);
  }

  /**
   * @param canvas canvas
   * @param length length
   * @param upperBand upperBand
   * @param lowerBand lowerBand
   * @param maxPrice maxPrice
   * @param workChartInterval workChartInterval
   * @param priceRange priceRange
   * @param color color
   */
  public final void drawBollingerBands(final Canvas canvas, final int length, final float[] upperBand, final float[] lowerBand, final float maxPrice, final float workChartInterval, final float priceRange, final int color) {

    // Bands are drawn right to left. Index 0 sits half an interval left of chartRight, the same
    // start used by drawIndicatorLine and the candles. A point where either band is 0 is treated
    // as missing and gets no segment.
    float xPos = chartRight - workChartInterval / 2;
    float preUpperY = 0, prex = 0, preLowerY = 0;
    for (int i = 0; i < length; i++) {
      float nextX;
      if (upperBand[i] != 0 && lowerBand[i] != 0) {
        float upperYpos = (maxPrice - upperBand[i]) * priceRange + plotTop;
        float lowerYpos = (maxPrice - lowerBand[i]) * priceRange + plotTop;

        // A previous y of 0 means no earlier valid point yet, so the first valid pair only seeds
        // preUpperY and preLowerY.
        if (preUpperY != 0) {
          drawLineSegment(canvas, prex, preUpperY, xPos, upperYpos, color, lineStrokeWidth);
        }
        if (preLowerY != 0) {
          drawLineSegment(canvas, prex, preLowerY, xPos, lowerYpos, color, lineStrokeWidth);
        }
        nextX = xPos - workChartInterval;
        preUpperY = upperYpos;
        preLowerY = lowerYpos;
      } else {
        nextX = xPos;
      }
      prex = xPos;
      xPos = nextX;
    }
  }

  /**
   * The arguments after the interval are y pixel positions, not prices: price is the open's y, and
   * high, low and close are ys from the matching arrays. Because a larger y means a lower price,
   * price > close means the close is above the open, so the body uses riseColor.
   */
  public final void drawCandle(final Canvas canvas, final float x, final float workChartInterval, final float price, final float high, final float low, final float close) {
    candlePaint.setStrokeWidth(1);
    candlePaint.setStyle(Paint.Style.FILL);

    // 実体の左右端
    float rLeft = 0, rRight = 0;
    // The body reaches 0.4 of an interval left of the wick and 0.28 (0.4 × 0.7) right of it. With
    // interval 40 at x 820, that is 804 to 831.2. An x of exactly 0 leaves the left edge at 0, and
    // a candle at chartRight is cut off there.
    if (x != 0) {
      rLeft = x - workChartInterval * 0.4f;
    }
    if (x != chartRight) {
      rRight = x + workChartInterval * 0.4f * 0.7f;
    } else {
      rRight = chartRight;
    }

    // 長方形を実体とする
    if (price > close) {
      candlePaint.setColor(riseColor);
      canvas.drawRect(rLeft, close, rRight, price, candlePaint);
    } else if (price < close) {
      candlePaint.setColor(fallColor);
      canvas.drawRect(rLeft, price, rRight, close, candlePaint);
    } else {
      // 始値と終値が一緒の場合
      candlePaint.setColor(riseColor);
      // When open equals close, only a horizontal line in riseColor is drawn at that y.
      canvas.drawLine(rLeft, close, rRight, close, candlePaint);
    }

    // 縦線を引く
    canvas.drawLine(x, high, x, low, candlePaint);
    // 始値の横線を引く
    canvas.drawLine(rLeft, price, rRight, price, candlePaint);
  }

  /**
   * 点線を引く
   *
   * @param canvas canvas
   * @param x 始点のx座標
   * @param y 始点のy座標
   * @param x2 終点のx座標
   * @param y2 終点のy座標
   * @param color 色
   * @param strokeWidth 線の幅
   */
  public final void drawDashedLine(final Canvas canvas, final float x, final float y, final float x2, final float y2, final int color, final float strokeWidth) {
    Paint paint = new Paint();
    // The dash pattern is 5 px on and 3 px off. onDraw uses this for the previous-close line.
    paint.setPathEffect(new DashPathEffect(new float[] { 5.0f, 3.0f }, 0.0f));
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(strokeWidth);
    paint.setColor(color);

    Path path = new Path();
    path.moveTo(x, y);
    path.lineTo(x2, y2);
    canvas.drawPath(path, paint);
  }

  public int getBollingerPeriod() {
    return bollingerPeriod;
  }

  public String getCandlePeriod() {
    return candlePeriod;
  }

  public boolean getDoneDataSet() {
    return dataLoaded;
  }

  public boolean getIsBasic() {
    return isBasic;
  }

  public boolean getIsCandle() {
    return isCandle;
  }

  public boolean getIsZaraba() {
    return isZaraba;
  }

  public boolean getIsZarabaWeek() {
    return isZarabaWeek;
  }

  public int getSma1Period() {
    return sma1Period;
  }

  public int getSma2Period() {
    return sma2Period;
  }

  public int getSma3Period() {
    return sma3Period;
  }

  /**
   * @param canvas canvas
   * @param length 描画データ数
   * @param px x軸座標
   * @param py y軸座標
   */
  public final void drawPriceArea(final Canvas canvas, final int length, final float[] px, final float[] py) {
    // Fills the area under one run of points and strokes its line. Length 0 draws nothing and
    // length 1 draws a cross. Slots beyond length must hold a y of 0, because the loops below scan
    // the whole arrays and skip zero ys; onDraw keeps this true by zero-filling its y buffer after
    // each call.
    if (length == 0) {
      return;
    } else if (length == 1) {
      drawCross(canvas, px[0], py[0]);
      return;
    }
    // The default gradient runs bottom to top between two fixed colours. The switch replaces it
    // for "n" and "p", and with a flat accent fill for any other mode in basic mode.
    LinearGradient linearGradient = new LinearGradient(0, plotBottom, 0, plotTop, ContextCompat.getColor(getContext(), R.color.chart_zaraba_disabled_color), ContextCompat.getColor(getContext(), R.color.chart_indicator_color), Shader.TileMode.CLAMP);

    switch (colorMode) {
      case "n":
        areaPaint.setColor(fallColor);
        if (isBasic) {
          linearGradient = new LinearGradient(0, plotBottom, 0, plotTop, areaColorStart, areaColorStart, Shader.TileMode.CLAMP);
        } else {
          linearGradient = new LinearGradient(0, plotBottom, 0, plotTop, lineColorEnd, barColorStart, Shader.TileMode.CLAMP);
        }
        break;
      case "p":
        areaPaint.setColor(riseColor);
        if (isBasic) {
          linearGradient = new LinearGradient(0, plotBottom, 0, plotTop, areaColorEnd, areaColorEnd, Shader.TileMode.CLAMP);
        } else {
          linearGradient = new LinearGradient(0, plotBottom, 0, plotTop, lineColorStart, barColorEnd, Shader.TileMode.CLAMP);
        }
        break;
      default:
        if (isBasic) {
          linearGradient = new LinearGradient(0, plotBottom, 0, plotTop, accentColor, accentColor, Shader.TileMode.CLAMP);
        }
        areaPaint.setColor(ContextCompat.getColor(getContext(), R.color.indicatoraccent_color));
        break;
    }

    areaPaint.setShader(linearGradient);

    Path path = new Path();
    // The area path starts on the bottom edge under the first point, follows each non-zero point,
    // and is closed back along plotBottom at the end, so the fill covers the region under the
    // line.
    path.moveTo(px[0], plotBottom);
    float prex = 0, prey = 0;
    for (int i = 0, len = px.length; i < len; i++) {
      if (py[i] == 0) {
        continue;
      }

      if (i > 0) {
        // ライン幅の決定
        float lineWidth = getContext().getResources().getDimension(R.dimen.chart_line_width_24h);
        // The line width starts at the 24h dimension. It switches to the centre dimension for
        // non-intraday charts when any of the four SettingsStore toggles is on. Basic mode uses
        // chart_line_width, which wins over both.
        boolean setting = SettingsStore.isVibrationEnabled(getContext())
            || SettingsStore.isSoundEnabled(getContext())
            || SettingsStore.isBadgeEnabled(getContext())
            || SettingsStore.isPriceAlertEnabled(getContext());
        if ((!isZaraba) && setting) {
          lineWidth = getContext().getResources().getDimension(R.dimen.chart_line_width_center);
        }
        if (isBasic) {
          lineWidth = getContext().getResources().getDimension(R.dimen.chart_line_width);
        }
        switch (colorMode) {
          case "n":
            drawLineSegment(canvas, prex, prey, px[i], py[i], fallColor, lineWidth);
            break;
          case "p":
            drawLineSegment(canvas, prex, prey, px[i], py[i], riseColor, lineWidth);
            break;
          default:
            drawLineSegment(canvas, prex, prey, px[i], py[i], ContextCompat.getColor(getContext(), R.color.indicator_line_series_01_color), lineWidth);
            break;
        }
      }
      path.lineTo(px[i], py[i]);
      prex = px[i];
      prey = py[i];
    }

    // y座標が最小の点(最高値)
    if (isZaraba) {
      // Intraday only: finds the smallest non-zero y (highest price) in this run. It stores the
      // point in lowMarkerX/Y when it sits higher than what earlier runs of the same pass stored,
      // where -1 means nothing stored yet. drawLowMarker later draws it and clears it.
      float currentMin = py[0];
      int minIndex = 0;
      for (int i = 0; i < py.length; i++) {
        if (py[i] < currentMin && py[i] != 0) {
          currentMin = py[i];
          minIndex = i;
        }
      }
      if (py[minIndex] < lowMarkerY || lowMarkerY == -1) {
        lowMarkerY = py[minIndex];
        lowMarkerX = px[minIndex];
      }
    }

    // y座標が最大の点(最安値)
    if (isZaraba) {
      // Same search for the largest y (lowest price), stored in highMarkerX/Y. Zero-padded slots
      // never win this comparison.
      float currentMax = py[0];
      int maxIndex = 0;
      for (int i = 0; i < py.length; i++) {
        if (py[i] > currentMax && py[i] != 0) {
          currentMax = py[i];
          maxIndex = i;
        }
      }
      if (py[maxIndex] > highMarkerY || highMarkerY == -1) {
        highMarkerY = py[maxIndex];
        highMarkerX = px[maxIndex];
      }
    }
    path.lineTo(prex, plotBottom);
    path.lineTo(px[0], plotBottom);
    canvas.drawPath(path, areaPaint);
  }

  /**
   * y座標が最小の点(最高値)に吹き出しを描く
   *
   * @param canvas canvas
   * @param px x軸座標
   * @param py y軸座標
   * @param vAryF データ
   * @param drawCircle 点を描くか
   */
  public final void drawLowLabel(final Canvas canvas, final float[] px, final float[] py, final float[] vAryF, final boolean drawCircle) {
    // Bubble for the point with the smallest y in px/py, labelled with vAryF at the same index. It
    // is skipped in basic mode unless the portfolio flag is set. This scan does not skip zeros, so
    // callers pass arrays filled up to their length.
    if (isBasic && !isPortfolio) {
      return;
    }
    float currentMin = py[0];
    int minIndex = 0;
    for (int i = 0; i < py.length; i++) {
      if (py[i] < currentMin) {
        currentMin = py[i];
        minIndex = i;
      }
    }
    float minPrice = vAryF[minIndex];

    markerTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.chart_base_tickspot_text_color));
    markerTextPaint.setTextSize(tooltipTextSize);

    if (drawCircle) {
      Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      circlePaint.setColor(riseColor);
      canvas.drawCircle(px[minIndex], py[minIndex], 4f, circlePaint);
    }

    new Paint().getFontMetrics(markerTextPaint.getFontMetrics());

    // 値
    String priceString = " " + YFinTopActivity.Utils.formatPrice(minPrice, false, priceDigitsMin, priceDigitsMax) + " ";

    float tooltipWidth = markerTextPaint.measureText(priceString) / 2L;

    // The bubble is centred on the point unless it would cross x 0, in which case it starts at the
    // point; if it would cross plotRight, it ends at the point and extends left. Example: a 60 px
    // text at x 20 gives left 20 and right 80.
    float tooltipLeft = 0 > px[minIndex] - tooltipWidth ? px[minIndex] : px[minIndex] - tooltipWidth;
    float tooltipRight = tooltipWidth * 2 + tooltipLeft;
    // 画面端の処理
    if (plotRight < px[minIndex] + tooltipWidth) {
      // 画面右端の場合は右を開始点とし、左に伸ばす
      tooltipLeft = px[minIndex] - tooltipWidth * 2;
      tooltipRight = px[minIndex];
    }

    // The bubble is twice textHeight tall. If it would reach above plotTop (allowing a 4 px gap),
    // it goes 6 px below the point instead of 8 px above. Example: plotTop 70, height 40, y 100
    // gives 56 < 70, so it spans 106 to 144.
    float tooltipTextHeight = Math.abs(textHeight * 2);
    // 吹き出しの上下方向はグリッドからはみ出さないように調整する
    float tooltipTop = plotTop > py[minIndex] - tooltipTextHeight - 4.f ? py[minIndex] + 6.f : py[minIndex] - tooltipTextHeight - 8.f;
    float tooltipBottom = plotTop > py[minIndex] - tooltipTextHeight - 4.f ? py[minIndex] + tooltipTextHeight + 4.f : py[minIndex] - 8.f;

    RectF tooltipRectF = new RectF(tooltipLeft, tooltipTop, tooltipRight, tooltipBottom);
    canvas.drawRoundRect(tooltipRectF, cornerRadius, cornerRadius, markerTextPaint);

    // Centres the text: right and bottom temporarily hold the text width and height, and left and
    // top shift by half the leftover space. drawText uses top minus ascent as the baseline.
    RectF textBoundsRect = new RectF(tooltipRectF);
    textBoundsRect.right = markerTextPaint.measureText(priceString, 0, priceString.length());
    textBoundsRect.bottom = markerTextPaint.descent() - markerTextPaint.ascent();
    textBoundsRect.left += (tooltipRectF.width() - textBoundsRect.right) / 2.f;
    textBoundsRect.top += (tooltipRectF.height() - textBoundsRect.bottom) / 2.f;

    markerTextPaint.setColor(riseColor);
    canvas.drawText(priceString, textBoundsRect.left, textBoundsRect.top - markerTextPaint.ascent(), markerTextPaint);
  }

  public final void drawLowMarker(final Canvas canvas) {
    // Draws the intraday marker that drawPriceArea stored. A lowMarkerX of -1 means no run stored
    // a point in this pass.
    if (!isZaraba || (isBasic && !isPortfolio) || lowMarkerX == -1) {
      return;
    }

    markerTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.chart_base_tickspot_text_color));
    markerTextPaint.setTextSize(tooltipTextSize);

    Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    circlePaint.setColor(riseColor);
    canvas.drawCircle(lowMarkerX, lowMarkerY, 4, circlePaint);

    float tooltipTextHeight = Math.abs(textHeight * 2);

    new Paint().getFontMetrics(markerTextPaint.getFontMetrics());

    // y座標を価格に戻す
    float tmp = maxPrice - (maxPrice - minPrice) * (lowMarkerY - plotTop) / (plotBottom - plotTop);
    // 値
    String dateString = " " + YFinTopActivity.Utils.formatPrice(tmp, false, priceDigitsMin, priceDigitsMax) + " ";

    // The y was converted back to a price with the snapped axis bounds. With maxPrice 1250,
    // minPrice 950, plotTop 70, plotBottom 370 and y 170, that gives 1250 - 300 × 100 / 300 =
    // 1150.
    float tooltipWidth = markerTextPaint.measureText(dateString) / 2;

    float tooltipLeft = 0 > lowMarkerX - tooltipWidth ? lowMarkerX : lowMarkerX - tooltipWidth;
    float tooltipRight = tooltipWidth * 2 + tooltipLeft;

    // 画面端の処理
    if (plotRight < lowMarkerX + tooltipWidth) {
      // 画面右端の場合は右を開始点とし、左に伸ばす
      tooltipLeft = lowMarkerX - tooltipWidth * 2;
      tooltipRight = lowMarkerX;
    }

    // 吹き出しの上下方向はグリッドからはみ出さないように調整する
    float tooltipTop = plotTop > lowMarkerY - tooltipTextHeight - 4.f ? lowMarkerY + 6.f : lowMarkerY - tooltipTextHeight - 8.f;
    float tooltipBottom = plotTop > lowMarkerY - tooltipTextHeight - 4.f ? lowMarkerY + tooltipTextHeight + 8.f : lowMarkerY - 8.f;

    RectF tooltipRectF = new RectF(tooltipLeft, tooltipTop, tooltipRight, tooltipBottom);
    canvas.drawRoundRect(tooltipRectF, cornerRadius, cornerRadius, markerTextPaint);

    RectF textBoundsRect = new RectF(tooltipRectF);
    textBoundsRect.right = markerTextPaint.measureText(dateString, 0, dateString.length());
    textBoundsRect.bottom = markerTextPaint.descent() - markerTextPaint.ascent();
    textBoundsRect.left += (tooltipRectF.width() - textBoundsRect.right) / 2.f;
    textBoundsRect.top += (tooltipRectF.height() - textBoundsRect.bottom) / 2.f;

    markerTextPaint.setColor(riseColor);
    canvas.drawText(dateString, textBoundsRect.left, textBoundsRect.top - markerTextPaint.ascent(), markerTextPaint);

    // Clearing the stored point lets the next onDraw start fresh, because drawPriceArea only
    // replaces a stored point with a more extreme one.
    lowMarkerX = -1f;
    lowMarkerY = -1f;
  }

  /**
   * Draws up to four legend chips left to right: three moving averages and the Bollinger period. A
   * period of 0 or less is skipped and the next chip closes the gap. Nothing is drawn for intraday
   * charts.
   */
  public final void drawSmaLegend(final Canvas canvas) {
    legendPaint.setTextSize(legendTextSize);
    // 日中足のときは出さない
    if (isZaraba) {
      return;
    }

    // A chip is 1.5 times as tall as one full-width character is wide. Each entry takes plusWidth:
    // the symbol plus spacing, with room for a two-digit number.
    float maxHeight = legendPaint.measureText("移") * 1.5f;
    float maxWidth = legendPaint.measureText("移  ");
    float numWidth = legendPaint.measureText("  25  ");

    int size = legendBitmap.getWidth();
    float indicatorWidth = getResources().getDimensionPixelSize(R.dimen.linemarker_indicator_label_size) + size;
    float plusWidth = maxWidth + numWidth;

    // count is the number of chips already placed. The next chip goes at count × plusWidth after
    // an indent of the legend bitmap width plus a label dimension.
    int count = 0;
    float heightPos = maxHeight + labelOffset - maxHeight / 4;
    float topPos = labelOffset - maxHeight / 4;
    float viewMarginTop = labelOffset + textHeight;

    if (sma1Period > 0) {
      float offset = count * plusWidth;
      float labelLeft = textHeight / 4 + offset + indicatorWidth;
      float boxLeft = offset + indicatorWidth;
      legendPaint.setColor(ContextCompat.getColor(getContext(), R.color.indicatorline_color_1));
      canvas.drawRect(boxLeft, topPos, boxLeft + maxHeight, heightPos, legendPaint);
      drawLabel(canvas, "移  ", labelLeft, viewMarginTop, "l", ContextCompat.getColor(getContext(), R.color.indicatorline_color_1_label), legendTextSize);
      drawLabel(canvas, String.valueOf(sma1Period), labelLeft + maxWidth, viewMarginTop, "l", ContextCompat.getColor(getContext(), R.color.indicatorline_0), legendTextSize);
      count = 1;
    }
    if (sma2Period > 0) {
      float offset = count * plusWidth;
      float labelLeft = textHeight / 4 + offset + indicatorWidth;
      float boxLeft = offset + indicatorWidth;
      legendPaint.setColor(ContextCompat.getColor(getContext(), R.color.indicatorline_color_2));
      canvas.drawRect(boxLeft, topPos, boxLeft + maxHeight, heightPos, legendPaint);
      drawLabel(canvas, "移  ", labelLeft, viewMarginTop, "l", ContextCompat.getColor(getContext(), R.color.indicatorline_color_2_label), legendTextSize);
      drawLabel(canvas, String.valueOf(sma2Period), labelLeft + maxWidth, viewMarginTop, "l", ContextCompat.getColor(getContext(), R.color.indicatorline_1), legendTextSize);
      count++;
    }
    if (sma3Period > 0) {
      float offset = count * plusWidth;
      float labelLeft = textHeight / 4 + offset + indicatorWidth;
      float boxLeft = offset + indicatorWidth;
      legendPaint.setColor(ContextCompat.getColor(getContext(), R.color.indicatorline_color_3));
      canvas.drawRect(boxLeft, topPos, boxLeft + maxHeight, heightPos, legendPaint);
      drawLabel(canvas, "移  ", labelLeft, viewMarginTop, "l", ContextCompat.getColor(getContext(), R.color.indicatorline_color_3_label), legendTextSize);
      drawLabel(canvas, String.valueOf(sma3Period), labelLeft + maxWidth, viewMarginTop, "l", ContextCompat.getColor(getContext(), R.color.indicatorline_2), legendTextSize);
      count++;
    }
    if (bollingerPeriod > 0) {
      float offset = plusWidth * count;
      float labelLeft = textHeight / 4 + offset + indicatorWidth;
      float boxLeft = offset + indicatorWidth;
      legendPaint.setColor(ContextCompat.getColor(getContext(), R.color.indicatorline_bollinger));
      canvas.drawRect(boxLeft, topPos, boxLeft + maxHeight, heightPos, legendPaint);
      drawLabel(canvas, "ボ  ", labelLeft, viewMarginTop, "l", ContextCompat.getColor(getContext(), R.color.indicatorline_bollinger_label), legendTextSize);
      drawLabel(canvas, String.valueOf(bollingerPeriod), labelLeft + maxWidth, viewMarginTop, "l", ContextCompat.getColor(getContext(), R.color.indicatorline_bollinger_text), legendTextSize);
    }
  }

  /**
   * y座標が最大の点(最安値)に吹き出しを描く
   *
   * @param canvas canvas
   * @param px x軸座標
   * @param py y軸座標
   * @param vAryF データ
   * @param drawCircle 点を描くか
   */
  public final void drawHighLabel(final Canvas canvas, final float[] px, final float[] py, final float[] vAryF, final boolean drawCircle) {
    // Mirror of drawLowLabel for the largest y (lowest price), drawn in fallColor. Its bubble goes
    // below the point unless that would reach plotBottom, in which case it goes above.
    if (isBasic && !isPortfolio) {
      return;
    }
    float currentMax = py[0];
    int maxIndex = 0;
    for (int i = 0; i < py.length; i++) {
      if (py[i] > currentMax) {
        currentMax = py[i];
        maxIndex = i;
      }
    }
    float maxPrice = vAryF[maxIndex];

    markerTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.chart_base_tickspot_text_color));
    markerTextPaint.setTextSize(tooltipTextSize);

    if (drawCircle) {
      Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      circlePaint.setColor(fallColor);
      canvas.drawCircle(px[maxIndex], py[maxIndex], 4f, circlePaint);
    }

    new Paint().getFontMetrics(markerTextPaint.getFontMetrics());

    // 値
    String priceString = " " + YFinTopActivity.Utils.formatPrice(maxPrice, false, priceDigitsMin, priceDigitsMax) + " ";

    float tooltipWidth = markerTextPaint.measureText(priceString) / 2L;

    float tooltipLeft = 0 > px[maxIndex] - tooltipWidth ? px[maxIndex] : px[maxIndex] - tooltipWidth;
    float tooltipRight = tooltipWidth * 2 + tooltipLeft;
    // 画面端の処理
    if (plotRight < px[maxIndex] + tooltipWidth) {
      // 画面右端の場合は右を開始点とし、左に伸ばす
      tooltipLeft = px[maxIndex] - tooltipWidth * 2;
      tooltipRight = px[maxIndex];
    }

    // Example: plotBottom 370, height 40 and y 340 give 340 + 40 + 4 = 384, which is not below
    // 370, so the bubble spans 294 to 332 above the point.
    float tooltipTextHeight = Math.abs(textHeight * 2);
    // 吹き出しの上下方向はグリッドからはみ出さないように調整する
    float tooltipTop = py[maxIndex] + tooltipTextHeight + 4.f < plotBottom ? py[maxIndex] + 6.f : py[maxIndex] - tooltipTextHeight - 6.f;
    float tooltipBottom = py[maxIndex] + tooltipTextHeight + 4.f < plotBottom ? py[maxIndex] + tooltipTextHeight + 8.f : py[maxIndex] - 8.f;

    RectF tooltipRectF = new RectF(tooltipLeft, tooltipTop, tooltipRight, tooltipBottom);
    canvas.drawRoundRect(tooltipRectF, cornerRadius, cornerRadius, markerTextPaint);

    RectF textBoundsRect = new RectF(tooltipRectF);
    textBoundsRect.right = markerTextPaint.measureText(priceString, 0, priceString.length());
    textBoundsRect.bottom = markerTextPaint.descent() - markerTextPaint.ascent();
    textBoundsRect.left += (tooltipRectF.width() - textBoundsRect.right) / 2.f;
    textBoundsRect.top += (tooltipRectF.height() - textBoundsRect.bottom) / 2.f;

    markerTextPaint.setColor(fallColor);
    canvas.drawText(priceString, textBoundsRect.left, textBoundsRect.top - markerTextPaint.ascent(), markerTextPaint);
  }

  /**
   * Intraday counterpart of drawLowMarker for highMarkerX/Y. It uses the same y-to-price
   * conversion and places the bubble below unless it would reach plotBottom.
   */
  public final void drawHighMarker(final Canvas canvas) {
    if (!isZaraba || (isBasic && !isPortfolio) || highMarkerX == -1) {
      return;
    }

    markerTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.chart_base_tickspot_text_color));
    markerTextPaint.setTextSize(tooltipTextSize);

    Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    circlePaint.setColor(fallColor);
    canvas.drawCircle(highMarkerX, highMarkerY, 4, circlePaint);

    new Paint().getFontMetrics(markerTextPaint.getFontMetrics());

    // y座標を価格に戻す
    float tmp = maxPrice - (maxPrice - minPrice) * (highMarkerY - plotTop) / (plotBottom - plotTop);

    // 値
    String priceString = " " + YFinTopActivity.Utils.formatPrice(tmp, false, priceDigitsMin, priceDigitsMax) + " ";

    float tooltipWidth = markerTextPaint.measureText(priceString) / 2L;

    float tooltipLeft = 0 > highMarkerX - tooltipWidth ? highMarkerX : highMarkerX - tooltipWidth;
    float tooltipRight = tooltipWidth * 2 + tooltipLeft;
    // 画面端の処理
    if (plotRight < highMarkerX + tooltipWidth) {
      // 画面右端の場合は右を開始点とし、左に伸ばす
      tooltipLeft = highMarkerX - tooltipWidth * 2;
      tooltipRight = highMarkerX;
    }

    float tooltipTextHeight = Math.abs(textHeight * 2);
    // 吹き出しの上下方向はグリッドからはみ出さないように調整する
    float tooltipTop = highMarkerY + tooltipTextHeight + 4.f < plotBottom ? highMarkerY + 6.f : highMarkerY - tooltipTextHeight - 6.f;
    float tooltipBottom = highMarkerY + tooltipTextHeight + 4.f < plotBottom ? highMarkerY + tooltipTextHeight + 8.f : highMarkerY - 8.f;

    RectF tooltipRectF = new RectF(tooltipLeft, tooltipTop, tooltipRight, tooltipBottom);
    canvas.drawRoundRect(tooltipRectF, cornerRadius, cornerRadius, markerTextPaint);

    RectF textBoundsRect = new RectF(tooltipRectF);
    textBoundsRect.right = markerTextPaint.measureText(priceString, 0, priceString.length());
    textBoundsRect.bottom = markerTextPaint.descent() - markerTextPaint.ascent();
    textBoundsRect.left += (tooltipRectF.width() - textBoundsRect.right) / 2.f;
    textBoundsRect.top += (tooltipRectF.height() - textBoundsRect.bottom) / 2.f;

    markerTextPaint.setColor(fallColor);
    canvas.drawText(priceString, textBoundsRect.left, textBoundsRect.top - markerTextPaint.ascent(), markerTextPaint);

    // Reset so the next pass collects a new lowest-price point.
    highMarkerX = -1f;
    highMarkerY = -1f;
  }

  /**
   * @param canvas canvas
   * @param length 点数
   * @param macd MACD
   * @param signal signal
   * @param maxPrice maxPrice
   * @param minPrice minPrice
   * @param workChartInterval workChartInterval
   */
  public final void drawMacd(final Canvas canvas, final int length, final float[] macd, final float[] signal, final float maxPrice, final float minPrice, final float workChartInterval) {
    // Plots the MACD and signal lines in the sub-chart, scaled between the caller's min and max. A
    // single point is drawn as a cross instead.
    if (length == 0) {
      return;
    } else if (length == 1) {
      drawCross(canvas, workChartInterval, macd[0]);
      return;
    }
    // Scales the shared subChartTop field in place. updateLayout recomputes it at the start of
    // every onDraw, and the sub-chart labels drawn later in the same pass read the scaled value.
    subChartTop *= 1.15f;
    float chartBottom = subChartBottom * 0.98f;
    Paint macdPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    int lineColor = ContextCompat.getColor(getContext(), R.color.indicatorline_color_4);

    macdPaint.setColor(lineColor);
    macdPaint.setStyle(Paint.Style.STROKE);

    Path path = new Path();
    float xPos = chartRight - workChartInterval / 2;
    // Pixels per MACD unit over the sub-chart height. A 200 px area with a range of -10 to 10
    // gives 10 px per unit, so 0 lands 100 px below the scaled top.
    float priceRate = (chartBottom - subChartTop) / (maxPrice - minPrice);

    float preYPos = 0, preXPos = 0;
    path.moveTo(xPos, chartBottom);
    for (int i = 0; i < length; i++) {
      float yPos = (maxPrice - macd[i]) * priceRate + subChartTop;
      if (i > 0) {
        drawLineSegment(canvas, preXPos, preYPos, xPos, yPos, lineColor, 2);
      }
      preXPos = xPos;
      path.lineTo(preXPos, yPos);
      xPos = preXPos - workChartInterval;
      preYPos = yPos;
    }

    path.lineTo(preXPos, chartBottom);
    path.lineTo(xPos, chartBottom);

    // シグナル
    lineColor = ContextCompat.getColor(getContext(), R.color.indicatorline_color_5);
    macdPaint.setColor(lineColor);

    // The signal line restarts at the right edge and steps left by the same interval with the same
    // scale, so both lines share one axis.
    xPos = chartRight - workChartInterval / (float) 2;
    preXPos = 0;

    preYPos = 0;
    float yPos;
    path.moveTo(xPos, chartBottom);
    for (int i = 0; i < length; i++) {
      yPos = (maxPrice - signal[i]) * priceRate + subChartTop;
      if (i > 0) {
        drawLineSegment(canvas, preXPos, preYPos, xPos, yPos, lineColor, 2);
      }
      preXPos = xPos;
      preYPos = yPos;
      xPos -= workChartInterval;
    }
  }

  /**
   * @param canvas canvas
   * @param yPos y軸座標
   */
  public final void drawCrosshair(final Canvas canvas, final float yPos) {
    // Drawn only while handleTouchEvent reports a touch in the right-hand label column. It draws a
    // line across the plot at yPos, the pin bitmap centred on the line's right end, and a price
    // label box at one sixth of the plot width.
    if (showCrosshair) {
      crosshairPaint.setStrokeWidth(1);
      crosshairPaint.setColor(ContextCompat.getColor(getContext(), R.color.chart_tooltiop_selected_backgroundcolor));
      labelPaint.setColor(ContextCompat.getColor(getContext(), R.color.chart_zaraba_error_stripes_color));
      labelPaint.setTextSize(tooltipTextSize);
      Paint.FontMetrics metrics = labelPaint.getFontMetrics();
      // adjust is the text height from the font metrics; it serves as the half-height of the label
      // box around yPos.
      float adjust = (metrics.top + metrics.bottom) * -1;
      new Paint(Paint.ANTI_ALIAS_FLAG).setColor(ContextCompat.getColor(getContext(), R.color.chart_tooltiop_selected_backgroundcolor));
      canvas.drawLine(0, yPos, plotRight, yPos, crosshairPaint);

      Rect bitmapRect = new Rect(0, 0, pinBitmap.getWidth(), pinBitmap.getHeight());
      // The pin bitmap is drawn at its own size, centred vertically on the crosshair.
      RectF drawRect = new RectF(plotRight, yPos - 0.5f * pinBitmap.getHeight(), plotRight + pinBitmap.getWidth(), 0.5f * pinBitmap.getHeight() + yPos);
      canvas.drawBitmap(pinBitmap, bitmapRect, drawRect, crosshairPaint);

      float tooltipWidth = labelPaint.measureText(YFinTopActivity.Utils.formatPriceLabel(crosshairPrice, false, priceDigitsMin, priceDigitsMax, true));
      float margin = (plotRight - 0) / 6;
      canvas.drawRect(margin - 10, yPos - adjust, margin + tooltipWidth + 10, yPos + adjust, labelPaint);
      drawLabel(canvas, YFinTopActivity.Utils.formatPriceLabel(crosshairPrice, false, priceDigitsMin, priceDigitsMax, true), (plotRight - 0) / 6, yPos + (adjust / 2), "l", ContextCompat.getColor(getContext(), R.color.chart_tooltiop_selected_color), tooltipTextSize);
    }
  }

  /**
   * Redraws everything from scratch: derives formats and layout, copies records into arrays,
   * computes the axis range and tick step, and draws the grid and labels. It then draws one of
   * four chart kinds (intraday day, intraday week, candle, line) and finally the overlays. Each
   * early return skips all later drawing.
   */
  @Override
  public void onDraw(final Canvas canvas) {
    // Both updates must come first, because the drawing below reads the digit limits,
    // decimalFormat and every layout field they set.
    updateDecimalFormat();

    updateLayout();

    // Until a touch arrives, the selection is pinned to the top right, so the tooltip defaults to
    // the right-most point. handleTouchEvent clears resetRequested.
    if (resetRequested) {
      selectedX = plotRight;
      selectedY = plotTop;
      infoText = "";
    }

    // 値表示領域
    chartArea = new RectF(plotRight, 0, viewWidth, viewHeight);

    // 背景
    canvas.drawRect(new RectF(0, 0, viewWidth, subChartBottom), backgroundPaint);
    // Full-width charts get a border around the whole view; basic ones get a border around the
    // plot area only.
    if (isFullWidth) {
      Paint borderPaint = new Paint();
      borderPaint.setColor(ContextCompat.getColor(getContext(), R.color.chart_base_grip_color));
      borderPaint.setStyle(Paint.Style.STROKE);
      borderPaint.setStrokeWidth(1.5f);
      canvas.drawRect(new RectF(1, 1, viewWidth - 1, subChartBottom - 1), borderPaint);
    } else if (isBasic && !isFullWidth) {
      Paint borderPaint = new Paint();
      borderPaint.setColor(ContextCompat.getColor(getContext(), R.color.chart_base_grip_color));
      borderPaint.setStyle(Paint.Style.STROKE);
      borderPaint.setStrokeWidth(1.5f);
      canvas.drawRect(new RectF(0, 0, plotRight, subChartBottom - 1), borderPaint);
    }

    // 日中足に対応していない銘柄種別
    if (isZaraba && !quoteType.equals("STOCK") && !quoteType.equals("PFD-STOCK") && !quoteType.equals("STOCK-ETF") && !quoteType.equals("STOCK-REIT")
        && !quoteType.equals("STOCK-IDX") && !quoteType.equals("STOCK-IDX-FT") && !YFinTopActivity.Utils.isFx(quoteType)
        && !YFinTopActivity.Utils.isUsStock(quoteType)) {
      // Intraday charts are supported only for the listed stock, index, FX and US types. Any other
      // type gets a centred message and nothing else is drawn.
      drawLabel(canvas, "日中足チャートはありません", (0 + plotRight) / 2, (plotTop + plotBottom + textHeight) / 2,
          "c",
          ContextCompat.getColor(getContext(), R.color.chart_base_text_color), messageTextSize);
      return;
    }

    // 日中足の終了時
    int endHour = isUsStock ? 16 : 15;
    // 日中足の横軸の分数
    int endMinute = isUsStock ? 480 : 420;

    // Each series array is sized by dataCount. Index i is filled from record i, and index 0 is
    // drawn at the right edge.
    int recordCount = historicalData.getRecords().size();
    int length = dataCount;
    String[] vAryX = new String[length];

    float[] vAryOP = new float[length];
    float[] vAryHP = new float[length];
    float[] vAryLP = new float[length];
    float[] vAryCP = new float[length];
    float[] vAryM1P = new float[length];
    float[] vAryM2P = new float[length];
    float[] vAryM3P = new float[length];
    String dateLabel = "";
    float[] vAryUpperB = new float[length];
    float[] vAryLowerB = new float[length];
    float[] vAryVolume = new float[length];
    float[] vAryRSIData = new float[length];
    float[] vAryMACDData = new float[length];
    float[] vAryMACDSignalData = new float[length];
    // 時・分ごとの価格
    float[][] tempMin = new float[endHour + 1][60];
    // The week view keeps one hour-by-minute grid per day, keyed by a yyyyMMdd string, so TreeMap
    // iteration runs in key order.
    TreeMap<String, float[][]> minuteList = new TreeMap<>();

    // Resets the shared range on every pass. A non-zero previous close seeds both bounds, so its
    // dashed line falls inside the axis.
    maxPrice = 0;
    minPrice = 9999999;
    // Operator precedence makes this isZaraba ? recordCount : dataCount, and the next line caps it
    // at recordCount, so intraday charts read every record.
    visibleCount = isZaraba ? recordCount : 0 + dataCount;
    visibleCount = visibleCount <= recordCount ? visibleCount : recordCount;

    if (prevClose != 0) {
      minPrice = prevClose;
      maxPrice = prevClose;
    }
    int count = 0;
    float volumeMax = 0;
    float macdMax = 0, macdMin = 9999999;

    // count advances in the for header, so records skipped with continue still count. count ends
    // equal to visibleCount and is zero only when visibleCount is zero.
    for (int i = 0; i < visibleCount; i++, count++) {
      if (isZaraba) {
        if (isZarabaWeek) {
          // 週間は日付ごとに分ける
          if (historicalData.getRecords().get(i).getDate().length() > endHour + 1) {
            // Week view: the yyyyMMdd key comes from fixed positions, the hour from characters
            // 11-12 and the minute from 14-15. Records of one day must be consecutive, because
            // tempMin is replaced with a fresh grid only when the day key is not yet in the map.
            String pageKey = historicalData.getRecords().get(i).getDate().substring(0, 4) + historicalData.getRecords().get(i).getDate().substring(5, 7)
                + historicalData.getRecords().get(i).getDate().substring(8, 10);
            int hour = Integer.parseInt(historicalData.getRecords().get(i).getDate().substring(11, 13));
            int minute = Integer.parseInt(historicalData.getRecords().get(i).getDate().substring(14, 16));
            // Records after the last drawn hour are dropped, because the grid only has rows 0 to
            // endHour. With endHour 15, a record at 16:00 is skipped.
            if (hour >= endHour + 1 || minute >= 60) {
              continue;
            }
            if (!minuteList.containsKey(pageKey)) {
              tempMin = new float[endHour + 1][60];
            }
            // Intraday ticks store getPreviousClose as the price for that minute. A later record
            // for the same minute overwrites an earlier one, and a stored 0 means no data.
            tempMin[hour][minute] = historicalData.getRecords().get(i).getPreviousClose();
            minuteList.put(pageKey, tempMin);
          }
        } else if (historicalData.getRecords().get(i).getDate().length() > endHour + 1) {
          // Day view: all records go into one grid, so records from different days with the same
          // time overwrite each other.
          int hour = Integer.parseInt(historicalData.getRecords().get(i).getDate().substring(11, 13));
          int minute = Integer.parseInt(historicalData.getRecords().get(i).getDate().substring(14, 16));
          if (hour >= endHour + 1 || minute >= 60) {
            continue;
          }
          tempMin[hour][minute] = historicalData.getRecords().get(i).getPreviousClose();
        }
      } else {
        // Each series comes from a fixed getter: open from getOpen, the high array from getClose,
        // the low array from getHigh and the close array from getPreviousClose. Bollinger bands
        // come from getChange and getChangeRate, RSI from getBid, MACD from getAsk and the signal
        // from getTurnover. The candle and line code treats the arrays by these roles.
        vAryX[count] = historicalData.getRecords().get(i).getDate();
        vAryOP[count] = historicalData.getRecords().get(i).getOpen();
        vAryHP[count] = historicalData.getRecords().get(i).getClose();
        vAryLP[count] = historicalData.getRecords().get(i).getHigh();
        vAryCP[count] = historicalData.getRecords().get(i).getPreviousClose();
        vAryVolume[count] = historicalData.getRecords().get(i).getVolume();
        // 移動平均線
        HashMap<Integer, Float> periodValues = historicalData.getRecords().get(i).getPeriodValues();
        // Moving averages are looked up by period in the record's map. A missing period gives 0,
        // which the drawing code treats as no point.
        vAryM1P[count] = periodValues.containsKey(sma1Period) ? periodValues.get(sma1Period) : 0;
        vAryM2P[count] = periodValues.containsKey(sma2Period) ? periodValues.get(sma2Period) : 0;
        vAryM3P[count] = periodValues.containsKey(sma3Period) ? periodValues.get(sma3Period) : 0;
        // ボリンジャーバンド
        vAryUpperB[count] = historicalData.getRecords().get(i).getChange();
        vAryLowerB[count] = historicalData.getRecords().get(i).getChangeRate();
        vAryRSIData[count] = historicalData.getRecords().get(i).getBid();
        vAryMACDData[count] = historicalData.getRecords().get(i).getAsk();
        vAryMACDSignalData[count] = historicalData.getRecords().get(i).getTurnover();
      }
      float max = 0, min = 0;
      // Each row's contribution to the range: in non-intraday candle mode, the high and low
      // arrays' sources; otherwise the close source for both bounds.
      if (!isZaraba && isCandle) {
        max = historicalData.getRecords().get(i).getClose();
      } else {
        max = historicalData.getRecords().get(i).getPreviousClose();
      }
      if (!isZaraba && isCandle) {
        min = historicalData.getRecords().get(i).getHigh();
      } else {
        min = historicalData.getRecords().get(i).getPreviousClose();
      }

      // 値幅に移動平均線とボリンジャーバンドも含める
      if (!isZaraba && !isBasic) {
        // Full daily charts widen the range to include any non-zero moving average or band value,
        // so those lines stay on the axis.
        float temp = 0;

        if (vAryM1P[count] != 0) {
          temp = vAryM1P[count];

          max = Math.max(max, temp);
          min = Math.min(min, temp);
        }
        if (vAryM2P[count] != 0) {
          temp = vAryM2P[count];

          max = Math.max(max, temp);
          min = Math.min(min, temp);
        }
        if (vAryM3P[count] != 0) {
          temp = vAryM3P[count];

          max = Math.max(max, temp);
          min = Math.min(min, temp);
        }
        if (vAryUpperB[count] != 0) {
          temp = vAryUpperB[count];

          max = Math.max(max, temp);
          min = Math.min(min, temp);
        }
        if (vAryLowerB[count] != 0) {
          temp = vAryLowerB[count];

          max = Math.max(max, temp);
          min = Math.min(min, temp);
        }
      }

      float volumeTemp = vAryVolume[count];

      float microD = vAryMACDData[count];
      float macdSignalTemp = vAryMACDSignalData[count];
      // macdMax starts at 0, so the MACD axis top is never below 0.
      maxPrice = Math.max(maxPrice, max);
      minPrice = Math.min(minPrice, min);
      volumeMax = Math.max(volumeMax, volumeTemp);
      macdMax = Math.max(Math.max(macdMax, microD), macdSignalTemp);
      macdMin = Math.min(Math.min(macdMin, microD), macdSignalTemp);
    }

    // 全体が空の場合
    if (count == 0) {
      // With no data, a "no chart" message appears once dataLoaded is set; before that, or after
      // offline data, a loading message appears. Basic mode uses the smaller label size.
      if (!isBasic) {
        if (dataLoaded) {
          drawLabel(canvas, "現在表示できるチャートは", (0 + plotRight) / 2, (plotTop + plotBottom - textHeight * 2) / 2,
              "c",
              ContextCompat.getColor(getContext(), R.color.chart_base_text_color), messageTextSize);
          drawLabel(canvas, "ありません", (0 + plotRight) / 2, (textHeight * 2 + (plotTop + plotBottom)) / 2,
              "c",
              ContextCompat.getColor(getContext(), R.color.chart_base_text_color), messageTextSize);

        } else {
          drawLabel(canvas, "読み込み中...", (0 + plotRight) / 2, (plotTop + plotBottom) / 2,
              "c",
              ContextCompat.getColor(getContext(), R.color.chart_base_text_color), messageTextSize);
        }
      } else {
        if (dataLoaded) {
          drawLabel(canvas, "現在表示できるチャートは", (0 + plotRight) / 2, (plotTop + plotBottom - textHeight * 2) / 2,
              "c",
              ContextCompat.getColor(getContext(), R.color.chart_base_text_color), labelTextSize);
          drawLabel(canvas, "ありません", (0 + plotRight) / 2, (textHeight * 2 + (plotTop + plotBottom)) / 2,
              "c",
              ContextCompat.getColor(getContext(), R.color.chart_base_text_color), labelTextSize);

        } else {
          drawLabel(canvas, "読み込み中...", (0 + plotRight) / 2, (plotTop + plotBottom) / 2,
              "c",
              ContextCompat.getColor(getContext(), R.color.chart_base_text_color), labelTextSize);
        }
      }
      return;
    }

    // 最大値と最小値から縦軸の目盛り間隔を決める
    // 外国為替・指数の場合は、小数点以下の間隔も使う
    float papaya;
    float guava;
    // Tick step: FX and index quotes with a range of 4 or less get fractional steps. Every other
    // case starts from the power of ten that matches the digit count of the integer range.
    if ((YFinTopActivity.Utils.isFx(quoteType) || quoteType.equals("FX-REU")
        || quoteType.equals("STOCK-IDX")
        || quoteType.equals("STOCK-FOREIGN-IDX"))
        && ((maxPrice - minPrice) <= 4)) {
      // The range here is under 5, so this power-of-ten value is always replaced by the ladder
      // below. A range of 0.3 takes 0.05, and 0.3 / 0.05 = 6 stays under the doubling threshold.
      papaya = (int) Math.pow(10.0, Integer.toString((int) (maxPrice - minPrice)).length() - 1);

      if ((maxPrice - minPrice) < 5) {
        if ((maxPrice - minPrice) < (0.01)) {
          papaya = 0.001f;
        } else if ((maxPrice - minPrice) < (0.05)) {
          papaya = 0.005f;
        } else if ((maxPrice - minPrice) < 0.1) {
          papaya = 0.01f;
        } else if ((maxPrice - minPrice) < 0.5) {
          papaya = 0.05f;
        } else if ((maxPrice - minPrice) < 1) {
          papaya = 0.1f;
        } else {
          papaya = 0.5f;
        }
      }
      // The step doubles once at 7 or more steps. A range of 0.4 with step 0.05 gives 8 steps, so
      // the step becomes 0.1.
      if (((maxPrice - minPrice) / papaya) >= 7) {
        papaya = papaya * 2;
      }
    } else {
      // Uses the digit count of the integer range: a range of 247 has three digits, which gives
      // 100.
      papaya = (int) Math.pow(10, Integer.toString((int) (maxPrice - minPrice)).length() - 1);
      if (isBasic) {
        // Basic charts aim for at most two steps. They halve the step when one step covers the
        // range; otherwise they keep doubling while the range exceeds two steps. For a range of
        // 247, the step goes from 100 to 200.
        if (papaya > 1 && ((maxPrice - minPrice) / papaya) <= 1) {
          papaya = papaya / 2;
        } else if (((maxPrice - minPrice) / papaya) > 2) {
          papaya = papaya * 2;
          while (((maxPrice - minPrice) / papaya) > 2) {
            papaya = papaya * 2;
          }
        }
      } else {
        // Full charts halve the step when the range spans at most 3 steps (247 / 100 = 2.47,
        // giving 50) and double it once at 7 or more.
        if (papaya > 1 && ((maxPrice - minPrice) / papaya) <= 3) {
          papaya = papaya / 2;
        } else if (((maxPrice - minPrice) / papaya) >= 7) {
          papaya = papaya * 2;
        }
      }
    }

    // Snaps the axis to step multiples. minPrice moves to the largest multiple strictly below it,
    // and maxPrice to the first multiple strictly above it. With step 50, min 987 and max 1234,
    // min becomes 950 at i = 20, and max becomes 1250 at i = 25, where the loop ends. A minPrice
    // of 0 or less stays as it is.
    for (int i = 1; ; i++) {
      // 最小値を目盛りに合わせる
      if (minPrice > papaya * (i - 1) && papaya * i >= minPrice) {
        guava = papaya * (i - 1);
        minPrice = guava;
      }
      // 最大値を超えた目盛りを最大値とする
      if (papaya * i > maxPrice) {
        maxPrice = papaya * i;
        break;
      }
    }

    // 各罫線幅の設定
    float workChartInterval = 0;

    // Horizontal pixels per slot. Intraday charts divide the width by the axis minutes (840 px /
    // 420 = 2 px per minute); other charts divide by the record count (840 / 21 = 40 px). The
    // result is capped at 56 px.
    if ((isZaraba)) {
      workChartInterval = chartRight / endMinute;
    } else {
      workChartInterval = chartRight / dataCount;
    }
    // 既定値をオーバーした場合
    if (workChartInterval > 56) {
      workChartInterval = 56;
    }

    // 価格1あたりの高さ
    float priceRange = priceChartBottom / (maxPrice - minPrice);

    // 縦軸の目盛りとグリッド
    if (showGrid) {
      gridLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.chart_base_grip_color));

      if (!isFullWidth) {
        drawLabel(canvas, YFinTopActivity.Utils.formatPriceLabel(maxPrice, false, axisDigitsMax, axisDigitsMin, true), plotRight + labelPadding, textHeight / 2 + plotTop,
            "l", ContextCompat.getColor(getContext(), R.color.chart_base_axis_text_color), labelTextSize);
      }

      // priceRange is pixels per price unit over the price chart height: 300 px over 950 to 1250
      // is 1 px per unit. The top line is labelled with maxPrice, then each step down to just
      // above minPrice gets a grid line and a label.
      canvas.drawLine(0, plotTop, plotRight, plotTop, gridLinePaint);
      guava = maxPrice - papaya;
      while (guava > minPrice) {
        float yPos = (maxPrice - guava) * priceRange + plotTop;
        canvas.drawLine(0, yPos, plotRight, yPos, gridLinePaint);
        if (!isFullWidth) {
          drawLabel(canvas, YFinTopActivity.Utils.formatPriceLabel(guava, false, axisDigitsMax, axisDigitsMin, true), plotRight + labelPadding, textHeight / 2 + yPos,
              "l", ContextCompat.getColor(getContext(), R.color.chart_base_axis_text_color), labelTextSize);
        }
        guava -= papaya;
      }
      // The bottom line is labelled, or gets the volume caption, only when the stepping lands
      // on minPrice, within half a tick.
      if (Math.abs(guava - minPrice) < papaya / 2) {
        if (!isBasic && !isFullWidth && isVolume && !isZaraba && !YFinTopActivity.Utils.isFx(quoteType) && !quoteType.equals("FX-REU") && !quoteType.equals("STOCK-IDX") && !quoteType.equals("STOCK-FOREIGN-IDX")) {
          drawLabel(canvas, "出来高", plotRight + labelPadding, plotBottom - textHeight, "l", ContextCompat.getColor(getContext(), R.color.chart_base_axis_text_color), labelTextSize);
        } else if (!isFullWidth) {
          drawLabel(canvas, YFinTopActivity.Utils.formatPriceLabel(guava, false, axisDigitsMax, axisDigitsMin, true), plotRight + labelPadding, textHeight / 2 + plotBottom,
              "l", ContextCompat.getColor(getContext(), R.color.chart_base_axis_text_color), labelTextSize);
        }
      }

      // 株価マーカー
      if (stockPrice != -1 && stockPrice < maxPrice) {
        // Marker for the current stock price. It is drawn only when the price is set (not -1),
        // below maxPrice, and with room for a text line above plotBottom. The arrow tab sits at
        // the plot's right edge with the value over it in bold.
        double markerY = (maxPrice - stockPrice) * priceRange + plotTop;
        if (plotBottom > textHeight / 2 + markerY + textHeight) {

          drawArrowMarker(canvas, (int) textHeight + (int) plotRight, (int) markerY, (int) (textHeight * 2.6f), ContextCompat.getColor(getContext(), R.color.board_my_info_icon_color));
          String leftValueString = YFinTopActivity.Utils.formatPriceLabel(stockPrice, false, 2, 0, true);
          axisTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
          axisTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.spot_text_color));
          axisTextPaint.setTextAlign(Paint.Align.LEFT);
          canvas.drawText(leftValueString, plotRight * 0.99f + textHeight, (int) ((maxPrice - stockPrice) * priceRange + plotTop + textHeight / 2), axisTextPaint);
        }
      }
    }

    // Non-intraday charts re-measure timeLabelWidth per period, overriding the value from
    // updateLayout. An unknown period keeps that default.
    if (!isZaraba) {
      // ラベルの幅に応じて、ラベルを打つ間隔を設定
      if (candlePeriod.equals("1m")) {
        timeLabelWidth = axisTextPaint.measureText("23:59");
      } else if (candlePeriod.equals("30m")) {
        timeLabelWidth = axisTextPaint.measureText("12/31 23:59");
      } else if (candlePeriod.equals("d") || candlePeriod.equals("w")) {
        timeLabelWidth = axisTextPaint.measureText("12/31");
      } else if (candlePeriod.equals("m")) {
        timeLabelWidth = axisTextPaint.measureText("9999/12");
      }
      // A date label goes every stampIndex slots, where stampIndex is the label width in slots
      // plus 3. A 60 px label with 40 px slots gives (int) 4.5 = 4, so labels go at i = 3, 7, 11
      // and so on.
      float xPos = chartRight - workChartInterval / 2;
      // 時間ラベルの間隔
      int stampIndex = (int) (timeLabelWidth / workChartInterval + 3);
      gridLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.chart_base_dateworkinterval_color));
      highlightPaint.setColor(ContextCompat.getColor(getContext(), R.color.chart_base_dateworkinterval_color));
      float rix = 0, sunny = 0;
      int loopCount = 0;
      for (int i = 0; i < count; i += 1) {
        if (i % stampIndex == stampIndex - 1 && i != 0) {
          String temp = formatDateLabel(vAryX[i]);
          // 時間ラベルを表示
          drawLabel(canvas, temp, xPos, textHeight * 1.2f + plotBottom, "l", ContextCompat.getColor(getContext(), R.color.chart_base_axis_text_color), labelTextSize);
          // 交互に帯を表示
          if (loopCount % 2 != 0 && rix != 0) {
            // Bands alternate between labels. Each odd-numbered label fills the span from its x to
            // the previous label's x (rix), and sunny records the left edge of the last band
            // drawn.
            highlightRect = new RectF(xPos, 0, rix, plotBottom);
            canvas.drawRect(highlightRect, highlightPaint);
            sunny = xPos;
          }
          loopCount += 1;
          rix = xPos;
        }
        xPos -= workChartInterval;
      }
      // 左端の帯
      if (sunny != rix) {
        // If the last label did not close a band, the strip from the left edge to that label is
        // filled as well.
        highlightRect = new RectF(0, 0, rix, plotBottom);
        canvas.drawRect(highlightRect, highlightPaint);
      }
    }

    // 選択位置の情報
    float infoX = 0, infoOpenY = 0, infoCloseY = 0;
    float infoOpen = 0, infoHigh = 0, infoLow = 0, infoClose = 0, infoVolume = 0;
    float infoRsi = 0, infoMacd = 0, infoSignal = 0;

    if (isZaraba && !isZarabaWeek) {
      // 日中足(当日)
      int daytimePlotCount = isUsStock ? 390 : 360;
      // Each run holds up to daytimePlotCount points; the checks below drop writes past that.
      float[] vAryXFD = new float[daytimePlotCount];
      float[] vAryYFD = new float[daytimePlotCount];
      gridLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.chart_base_dateworkinterval_color));
      float yPos = 0;
      int plotCount = 0;
      int dateCount = 0;
      // Walks every minute from 08:00 to endHour:59. x = ((hour - 8) × 60 + minute - 30) ×
      // interval, so with 2 px per minute 09:00 lands at 60 px and 08:00 at -60 px, off the left
      // edge.
      for (int i = 8; i <= endHour; i++) {
        for (int j = 0; j < 60; j++) {
          float xPos = ((i - 8) * 60 + j - 30) * workChartInterval;
          if (j == 0) {
            drawLabel(canvas, Integer.toString(i), xPos, textHeight * 1.2f + plotBottom, "c", ContextCompat.getColor(getContext(), R.color.chart_base_axis_text_color),
                labelTextSize);
            // 1時間おきに帯を表示
            if (dateCount % 2 == 0) {
              // Every other hour gets a shaded band one hour wide that starts at the hour's x. The
              // band width is capped at plotRight.
              float bandWidth = ((i - 8 + 1) * 60 + j - 30) * workChartInterval - xPos;
              bandWidth = bandWidth > plotRight ? plotRight : bandWidth;
              highlightRect = new RectF(xPos, 0, xPos + bandWidth, plotBottom);
              canvas.drawRect(highlightRect, gridLinePaint);
            }
            dateCount++;
          }
          // Only minutes with a non-zero price become points. yPos keeps the last computed value
          // for the selection step below.
          if (tempMin[i][j] != 0) {
            yPos = (maxPrice - tempMin[i][j]) * priceRange + plotTop;
            if (plotCount < daytimePlotCount) {
              vAryXFD[plotCount] = xPos;
            }
            if (plotCount < daytimePlotCount) {
              vAryYFD[plotCount] = yPos;
            }
            plotCount++;
          }

          // US stocks are drawn as one run. Other types end a run at 12:00 (except for one
          // specific reqCode) and at the last minute, so each part becomes a separate area. The y
          // buffer is zero-filled after each run so leftover slots do not carry into the next one.
          if (isUsStock) {
            // 終了時にデータをプロット
            if (i == endHour && j == 59) {
              drawPriceArea(canvas, plotCount, vAryXFD, vAryYFD);
              Arrays.fill(vAryYFD, 0);
              plotCount = 0;
            }
          } else {
            // 前場と後場を分けてプロット
            if ((i == 12 && j == 0 && !reqCode.equals("5040469.O")) || (i == endHour && j == 59)) {
              drawPriceArea(canvas, plotCount, vAryXFD, vAryYFD);
              Arrays.fill(vAryYFD, 0);
              plotCount = 0;
            }
          }
          // 選択位置の値を保持
          if (!isBasic && (infoCloseY == 0 || xPos < selectedX) && tempMin[i][j] > 0) {
            // Scanning left to right, the last priced minute left of selectedX wins; if there is
            // none, the first priced minute wins. Its time becomes the tooltip label as H:mm.
            dateLabel = i + ":" + new DecimalFormat("00").format(j);
            infoClose = tempMin[i][j];
            infoX = xPos;
            infoCloseY = yPos;
          }
        }
      }

      // Markers are drawn after every run, so they show the extreme point of the whole chart.
      drawLowMarker(canvas);
      drawHighMarker(canvas);
    } else if (isZaraba) {
      // 日中足(週間)
      int weekPlotCount = isUsStock ? 1950 : 1800;
      float[] vAryXFD = new float[weekPlotCount];
      float[] vAryYFD = new float[weekPlotCount];
      gridLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.chart_base_dateworkinterval_color));
      // Week view: the per-minute interval is divided by the number of days, and each day gets an
      // equal slice of chartRight, offset by dayIndex.
      if (minuteList.entrySet().size() > 0) {
        workChartInterval /= (float) minuteList.entrySet().size();
      }
      float yPos = 0;
      int plotCount = 0;
      int dateCount = 0;
      int dayIndex = 0;
      for (Map.Entry<String, float[][]> entry : minuteList.entrySet()) {
        String key = entry.getKey();
        float[][] value = entry.getValue();
        // The M/d label is built from the key's month and day digits; Integer.valueOf drops
        // leading zeros.
        String dayLabel = String.format("%d/%d", Integer.valueOf(key.substring(4, 6)),
            Integer.valueOf(key.substring(6, 8)));
        for (int i = 8; i <= endHour; i++) {
          for (int j = 0; j < 60; j++) {
            float xBase = ((i - 8) * 60 + j - 30) * workChartInterval;
            // With chartRight 840 over 5 days, day 2 starts at 336 px and its minutes fall within
            // a 168 px slice.
            float xPos = chartRight / minuteList.entrySet().size() * dayIndex + xBase;
            if (j == 0) {
              if (i == 9) {
                // 1日おきに帯を表示
                if (dateCount % 2 == 0) {
                  // Shading starts at 09:00 of every other day and reaches the same minute offset
                  // in the next day's slice, capped at plotRight.
                  float bandRight = chartRight / minuteList.entrySet().size() * (dayIndex + 1) + xBase - xPos + xPos;
                  bandRight = bandRight > plotRight ? plotRight : bandRight;
                  highlightRect = new RectF(xPos, 0, bandRight, plotBottom);
                  canvas.drawRect(highlightRect, gridLinePaint);
                }
                dateCount++;
              } else if (i == 12) {
                drawLabel(canvas, dayLabel, xPos, textHeight * 1.2f + plotBottom, "c", ContextCompat.getColor(getContext(), R.color.chart_base_axis_text_color),
                    labelTextSize);
              }
            }
            if (value[i][j] != 0) {
              yPos = (maxPrice - value[i][j]) * priceRange + plotTop;
              vAryXFD[plotCount] = xPos;
              vAryYFD[plotCount] = yPos;
              plotCount++;
            }
            if (isUsStock) {
              if (i == endHour && j == 59) {
                drawPriceArea(canvas, plotCount, vAryXFD, vAryYFD);
                Arrays.fill(vAryYFD, 0);
                plotCount = 0;
              }
            } else if ((i == 12 && j == 0 && !reqCode.equals("5040469.O")) || (i == endHour && j == 59)) {
              drawPriceArea(canvas, plotCount, vAryXFD, vAryYFD);
              Arrays.fill(vAryYFD, 0);
              plotCount = 0;
            }
            // 選択位置の値を保持
            if (!isBasic && (infoCloseY == 0 || xPos < selectedX) && value[i][j] > 0) {
              // Selection works as in the day view: the last priced minute left of selectedX, or
              // the first one if none.
              dateLabel = i + ":" + new DecimalFormat("00").format(j);
              infoClose = value[i][j];
              infoCloseY = yPos;
              infoX = xPos;
            }
          }
        }
        dayIndex++;
      }

      drawLowMarker(canvas);
      drawHighMarker(canvas);
    } else if (isCandle && !YFinTopActivity.Utils.isFund(quoteType)) {
      // ローソク足
      if (!isBasic) {
        // Candle view in full mode: the chosen sub-chart (volume, then RSI, then MACD, in that
        // priority) and the overlay lines are drawn first, so the candles paint over them.
        if (isAddIndex) {
          if (isVolume) {
            drawVolume(canvas, count, vAryVolume, volumeMax, workChartInterval);
          } else if (isRsi) {
            drawRsi(canvas, count, vAryRSIData, workChartInterval);
          } else if (isMacd) {
            drawMacd(canvas, count, vAryMACDData, vAryMACDSignalData, macdMax, macdMin, workChartInterval);
          }
        }
        drawIndicatorLine(canvas, count, vAryM1P, maxPrice, workChartInterval, priceRange, ContextCompat.getColor(getContext(), R.color.chart_sma1_line_color));
        drawIndicatorLine(canvas, count, vAryM2P, maxPrice, workChartInterval, priceRange, ContextCompat.getColor(getContext(), R.color.chart_sma2_line_color));
        drawIndicatorLine(canvas, count, vAryM3P, maxPrice, workChartInterval, priceRange, ContextCompat.getColor(getContext(), R.color.chart_sma3_line_color));
        drawBollingerBands(canvas, count, vAryUpperB, vAryLowerB, maxPrice, workChartInterval, priceRange, ContextCompat.getColor(getContext(), R.color.chart_bollinger_line_color));
      }
      float halfInterval = workChartInterval / 2;
      float xPosCandle = chartRight - halfInterval;
      for (int i = 0; i < count; i++) {
        float openY = (maxPrice - vAryOP[i]) * priceRange + plotTop;
        float highY = (maxPrice - vAryHP[i]) * priceRange + plotTop;
        float lowY = (maxPrice - vAryLP[i]) * priceRange + plotTop;
        float closeY = (maxPrice - vAryCP[i]) * priceRange + plotTop;
        drawCandle(canvas, xPosCandle, workChartInterval, openY, highY, lowY, closeY);
        // 選択位置の値を保持
        if (!isBasic && (i == 0 || (xPosCandle - halfInterval < selectedX && selectedX <= xPosCandle + halfInterval))) {
          // The first candle is taken by default, then replaced by any candle whose slot (x ± half
          // an interval) contains selectedX.
          dateLabel = formatDateLabel(vAryX[i]);
          infoOpen = vAryOP[i];
          infoHigh = vAryHP[i];
          infoLow = vAryLP[i];
          infoClose = vAryCP[i];
          infoVolume = vAryVolume[i];
          if (isRsi) {
            infoRsi = vAryRSIData[i];
          } else if (isMacd) {
            infoMacd = vAryMACDData[i];
            infoSignal = vAryMACDSignalData[i];
          }
          infoX = xPosCandle;
          infoOpenY = openY;
          infoCloseY = closeY;
        }
        xPosCandle -= workChartInterval;
      }
      // A second pass over the closes builds the point arrays for the high and low bubbles and
      // sets infoText, which handleTouchEvent returns. When the selected close is 0, infoText
      // keeps its previous value.
      float xPos = chartRight - halfInterval;
      float[] vAryXFD = new float[count];
      float[] vAryYFD = new float[count];
      for (int i = 0; i < count; i++) {
        float closeY = (maxPrice - vAryCP[i]) * priceRange + plotTop;
        vAryXFD[i] = xPos;
        vAryYFD[i] = closeY;
        if (!isBasic && (i == 0 || (xPos - halfInterval < selectedX && selectedX <= xPos + halfInterval))) {
          dateLabel = formatDateLabel(vAryX[i]);
          infoOpen = vAryOP[i];
          infoHigh = vAryHP[i];
          infoLow = vAryLP[i];
          infoClose = vAryCP[i];
          infoVolume = vAryVolume[i];
          if (infoClose != 0) {
            infoText = " " + dateLabel + " 終値:" + decimalFormat.format(infoClose) + " ";
          }
          if (isRsi) {
            infoRsi = vAryRSIData[i];
          } else if (isMacd) {
            infoMacd = vAryMACDData[i];
            infoSignal = vAryMACDSignalData[i];
          }
          infoCloseY = closeY;
          infoX = xPos;
        }
        xPos -= workChartInterval;
      }
      // drawCircle is !isCandle, which is false in this branch, so candles get bubbles without
      // dots.
      drawHighLabel(canvas, vAryXFD, vAryYFD, vAryCP, !isCandle);
      drawLowLabel(canvas, vAryXFD, vAryYFD, vAryCP, !isCandle);
    } else {
      // ラインチャート
      float halfInterval = workChartInterval / 2;
      // Line view: one point per record at the close, with selection as in the candle view. The
      // area is drawn first, then the sub-chart and overlays on top of it.
      float xPos = chartRight - halfInterval;
      float[] vAryXFD = new float[count];
      float[] vAryYFD = new float[count];
      for (int i = 0; i < count; i++) {
        float closeY = (maxPrice - vAryCP[i]) * priceRange + plotTop;
        vAryXFD[i] = xPos;
        vAryYFD[i] = closeY;
        // 選択位置の値を保持
        if (!isBasic && (i == 0 || (xPos - halfInterval < selectedX && selectedX <= xPos + halfInterval))) {
          dateLabel = formatDateLabel(vAryX[i]);
          infoOpen = vAryOP[i];
          infoHigh = vAryHP[i];
          infoLow = vAryLP[i];
          infoClose = vAryCP[i];
          infoVolume = vAryVolume[i];
          if (infoClose != 0) {
            infoText = " " + dateLabel + " 終値:" + decimalFormat.format(infoClose) + " ";
          }
          if (isRsi) {
            infoRsi = vAryRSIData[i];
          } else if (isMacd) {
            infoMacd = vAryMACDData[i];
            infoSignal = vAryMACDSignalData[i];
          }
          infoX = xPos;
          infoCloseY = closeY;
        }
        xPos -= workChartInterval;
      }
      drawPriceArea(canvas, count, vAryXFD, vAryYFD);
      if (!isBasic) {
        if (isAddIndex) {
          if (isVolume) {
            drawVolume(canvas, count, vAryVolume, volumeMax, workChartInterval);
          } else if (isRsi) {
            drawRsi(canvas, count, vAryRSIData, workChartInterval);
          } else if (isMacd) {
            drawMacd(canvas, count, vAryMACDData, vAryMACDSignalData, macdMax, macdMin, workChartInterval);
          }
        }
        drawIndicatorLine(canvas, count, vAryM1P, maxPrice, workChartInterval, priceRange, ContextCompat.getColor(getContext(), R.color.chart_sma1_line_color));
        drawIndicatorLine(canvas, count, vAryM2P, maxPrice, workChartInterval, priceRange, ContextCompat.getColor(getContext(), R.color.chart_sma2_line_color));
        drawIndicatorLine(canvas, count, vAryM3P, maxPrice, workChartInterval, priceRange, ContextCompat.getColor(getContext(), R.color.chart_sma3_line_color));
        drawBollingerBands(canvas, count, vAryUpperB, vAryLowerB, maxPrice, workChartInterval, priceRange, ContextCompat.getColor(getContext(), R.color.chart_bollinger_line_color));
      }
      drawHighLabel(canvas, vAryXFD, vAryYFD, vAryCP, !isCandle);
      drawLowLabel(canvas, vAryXFD, vAryYFD, vAryCP, !isCandle);
    }

    // 前日終値の点線
    if (!YFinTopActivity.Utils.isFx(quoteType)) {
      // The previous close is drawn as a dashed line across the plot when it is non-zero, for
      // every type except FX.
      if (prevClose != 0) {
        float prevCloseY = (maxPrice - prevClose) * priceRange + plotTop;
        drawDashedLine(canvas, 0, prevCloseY, plotRight, prevCloseY, ContextCompat.getColor(getContext(), R.color.chart_prev_close_line_color), 2);
      }
    }
    if (!isBasic) {
      // 補助チャートのラベル
      if (isAddIndex && showGrid) {
        int axisColor = ContextCompat.getColor(getContext(), R.color.chart_base_axis_text_color);
        // Sub-chart legend and scale positions are fractions of subChartTop and the sub-chart
        // centre, so they follow any scaling drawRsi or drawMacd applied in this pass.
        float top = subChartTop;
        float legendLineY = top * 0.93f;
        float labelX = plotRight + 20;
        float center = (subChartBottom - top) / 2 + top;
        float upperLabelY = center * 0.92f;
        float lowerLabelY = center * 1.08f;
        // RSI is labelled 100, 50 and 0 at fixed offsets around the centre. MACD labels show
        // formatValue of the MACD range.
        indicatorPaint.setColor(ContextCompat.getColor(getContext(), R.color.indicatorline_color_4));
        indicatorPaint.setStrokeWidth(8);
        if (isRsi) {
          float rsiLabelRight = plotRight * 0.3f;
          drawLabel(canvas, "RSI（14）", rsiLabelRight, subChartTop * 0.95f, "r", axisColor, labelTextSize);
          canvas.drawLine(rsiLabelRight * 1.05f, legendLineY, rsiLabelRight * 1.2f, legendLineY, indicatorPaint);
          drawLabel(canvas, "100", labelX, upperLabelY, "l", axisColor, labelTextSize);
          drawLabel(canvas, "0", labelX, lowerLabelY, "l", axisColor, labelTextSize);
          drawLabel(canvas, "50", labelX, center, "l", axisColor, labelTextSize);
        } else if (isMacd) {
          float macdLabelRight = plotRight * 0.55f;
          float signalLabelRight = plotRight * 0.93f;
          drawLabel(canvas, "MACD（短期12 長期26）", macdLabelRight, subChartTop * 0.95f, "r", axisColor, labelTextSize);
          canvas.drawLine(macdLabelRight * 1.01f, legendLineY, macdLabelRight * 1.11f, legendLineY, indicatorPaint);
          drawLabel(canvas, "シグナル（9）", signalLabelRight, subChartTop * 0.95f, "r", axisColor, labelTextSize);
          indicatorPaint.setColor(ContextCompat.getColor(getContext(), R.color.indicatorline_color_5));
          canvas.drawLine(signalLabelRight * 1.01f, legendLineY, signalLabelRight * 1.07f, legendLineY, indicatorPaint);
          drawLabel(canvas, formatValue(macdMax), labelX, upperLabelY, "l", axisColor, labelTextSize);
          drawLabel(canvas, formatValue(macdMin), labelX, lowerLabelY, "l", axisColor, labelTextSize);
        }
      }
      // PF表示時は凡例、ツールチップ、クロスヘアを描画しない
      if (!isPortfolio) {
        // The info box and crosshair are drawn after the chart so they appear on top. Trend lines
        // come last and are drawn in portfolio mode too.
        drawSmaLegend(canvas);
        drawInfoBox(canvas, infoX, infoOpenY, infoCloseY, dateLabel, infoOpen, infoHigh, infoLow, infoClose, infoVolume, infoRsi, infoMacd, infoSignal);
        drawCrosshair(canvas, selectedY);
      }
      // トレンドラインを描画
      drawTrendLines(canvas);
    }
  }

  /**
   * @param widthMeasureSpec widthMeasureSpec
   * @param heightMeasureSpec heightMeasureSpec
   */
  @Override
  public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    // The width comes from the spec as given. The height follows the spec only in EXACTLY mode;
    // otherwise it is width / 1.1 (1100 px gives 1000 px), or 75% of the screen height in
    // landscape.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
    measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
    if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
      measuredHeight = (int) (measuredWidth / 1.1f);
      isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
      if (isLandscape) {
        measuredHeight = (int) (screenHeight * 0.75);
      }
    }
    setMeasuredDimension(measuredWidth, measuredHeight);
  }

  /**
   * Draws the tooltip for the selected point: a vertical line, dots on open and close, and a
   * rounded box at the top of the plot with one to five rows depending on chart kind and
   * sub-chart. It is drawn only while handleTouchEvent has set showTooltip.
   */
  public final void drawInfoBox(final Canvas canvas, final float x, final float yOpen, final float y, final String dateLabel, final float price, final float high,
      final float low, final float close, final float volume, final float rsiData, final float macdData, final float macdSignalData) {
    // 選択中のみ描画
    if (!showTooltip) {
      return;
    }
    tooltipLinePaint.setStrokeWidth(1);
    tooltipLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.indicator_line_series_01_color));
    markerTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.chart_tooltiop_backgroundcolor));
    markerTextPaint.setTextSize(tooltipTextSize);
    Paint.FontMetrics metrics = markerTextPaint.getFontMetrics();
    // centerCenter is the tooltip font's text height. A box with n rows is n × 2 × centerCenter +
    // 10 tall, and row baselines sit at 1.5, 3.5, 5.5 and so on times centerCenter, plus 5.
    float centerCenter = (metrics.top + metrics.bottom) * -1;
    Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    circlePaint.setColor(ContextCompat.getColor(getContext(), R.color.indicator_line_series_01_color));
    // 縦線を引く
    canvas.drawLine(x, plotTop, x, viewHeight, tooltipLinePaint);
    // An intraday selection with a zero close gets no dot. Candles also mark the open when it is
    // non-zero.
    if (!isZaraba || close != 0) {
      // ローソク足の場合は始値にも点を打つ
      if (price != 0 && isCandle) {
        canvas.drawCircle(x, yOpen, 3.5f, circlePaint);
      }
      // 終値上に点を打つ
      canvas.drawCircle(x, y, 3.5f, circlePaint);
    }

    String valueLabel = "";
    String dateLabelParam = "";
    String maxLabel = "";
    String rsiString = "";
    String macdString = "";
    String macdSignalString = "";
    // Intraday charts, or rows with a missing open, high or low, show a single price row, labelled
    // as a base value for funds. Otherwise the box shows open and high, then low and close, then
    // volume. Volume uses the price digit limits.
    if (isZaraba || price <= 0 || high <= 0 || low <= 0) {
      if (isBaseValuePrice) {
        valueLabel = "  " + dateLabel + " 基準価額:" + YFinTopActivity.Utils.formatPrice(close, false, priceDigitsMin, priceDigitsMax) + "  ";
      } else {
        valueLabel = "  " + dateLabel + " 株価:" + YFinTopActivity.Utils.formatPrice(close, false, priceDigitsMin, priceDigitsMax) + "  ";
      }
    } else {
      valueLabel = "  " + dateLabel + " 始値:" + YFinTopActivity.Utils.formatPrice(price, false, priceDigitsMin, priceDigitsMax) + " 高値:" + YFinTopActivity.Utils.formatPrice(high, false, priceDigitsMin, priceDigitsMax) + "  ";
      dateLabelParam = " 安値:" + YFinTopActivity.Utils.formatPrice(low, false, priceDigitsMin, priceDigitsMax) + " 終値:" + YFinTopActivity.Utils.formatPrice(close, false, priceDigitsMin, priceDigitsMax) + "  ";
      maxLabel = " 出来高:" + YFinTopActivity.Utils.formatPrice(volume, false, priceDigitsMin, priceDigitsMax) + "  ";
    }
    if (isRsi) {
      // RSI is rounded to three decimals (54.12345 becomes 54.123); MACD values are printed as raw
      // floats.
      rsiString = " RSI:" + Math.round(rsiData * 1000) / (float) 1000;
    } else if (isMacd) {
      macdString = " MACD:" + macdData;
      macdSignalString = " シグナル:" + macdSignalData;
    }
    // 描画場所の指定
    float valueLabelSize = markerTextPaint.measureText(" " + dateLabel + " ");
    float mw = markerTextPaint.measureText(valueLabel);
    float dateLabelFrom = markerTextPaint.measureText(dateLabelParam) + valueLabelSize;
    float availableBottom = markerTextPaint.measureText(maxLabel) + valueLabelSize;
    // The box is as wide as its widest row. The two indented rows are measured together with the
    // date-label indent they follow.
    float selectedFade = Math.max(Math.max(mw, dateLabelFrom), availableBottom);
    // Horizontal placement for a 200 px box: at x 400 it spans 300 to 500; at x 750 with plotRight
    // 800 it is pushed to 600 to 800; at x 50 it runs from 0 to 200. trendDefaultTop is the right
    // edge and tp the left.
    float trendDefaultTop = plotRight;
    float rightSpace = x + selectedFade / 2;
    trendDefaultTop = trendDefaultTop < rightSpace ? plotRight : rightSpace;
    float tp = x - selectedFade / 2;
    tp = trendDefaultTop < rightSpace ? plotRight - selectedFade : tp;
    trendDefaultTop = x - selectedFade / 2 < 0 ? 0 + selectedFade : trendDefaultTop;
    tp = x - selectedFade / 2 < 0 ? 0 : tp;
    // Rows after the first start after the date label's width, so their values line up under the
    // first row's values.
    float textLeft = tp + valueLabelSize;
    if (!isZaraba && price > 0 && high > 0 && low > 0) {
      if (isRsi) {

        RectF trendRectF2 = new RectF(tp, plotTop, trendDefaultTop, plotTop + centerCenter * 8 + 10);
        canvas.drawRoundRect(trendRectF2, cornerRadius, cornerRadius, markerTextPaint);
        drawTriangle(canvas, x, plotTop + centerCenter * 8 + 10, markerTextPaint);

        drawLabel(canvas, valueLabel, tp, plotTop + centerCenter * 1.5f + 5, "l",
            ContextCompat.getColor(getContext(), R.color.spot_text_color), tooltipTextSize);
        drawLabel(canvas, dateLabelParam, textLeft, plotTop + centerCenter * 3.5f + 5, "l",
            ContextCompat.getColor(getContext(), R.color.spot_text_color), tooltipTextSize);
        drawLabel(canvas, maxLabel, textLeft, plotTop + centerCenter * 5.5f + 5, "l",
            ContextCompat.getColor(getContext(), R.color.spot_text_color), tooltipTextSize);
        drawLabel(canvas, rsiString, textLeft, plotTop + centerCenter * 7.5f + 5, "l",
            ContextCompat.getColor(getContext(), R.color.spot_text_color), tooltipTextSize);
      } else if (isMacd) {

        RectF trendRectF2 = new RectF(tp, plotTop, trendDefaultTop, plotTop + centerCenter * 10 + 10);
        canvas.drawRoundRect(trendRectF2, cornerRadius, cornerRadius, markerTextPaint);
        drawTriangle(canvas, x, plotTop + centerCenter * 10 + 10, markerTextPaint);

        drawLabel(canvas, valueLabel, tp, plotTop + centerCenter * 1.5f + 5, "l",
            ContextCompat.getColor(getContext(), R.color.spot_text_color), tooltipTextSize);
        drawLabel(canvas, dateLabelParam, textLeft, plotTop + centerCenter * 3.5f + 5, "l",
            ContextCompat.getColor(getContext(), R.color.spot_text_color), tooltipTextSize);
        drawLabel(canvas, maxLabel, textLeft, plotTop + centerCenter * 5.5f + 5, "l",
            ContextCompat.getColor(getContext(), R.color.spot_text_color), tooltipTextSize);
        drawLabel(canvas, macdString, textLeft, plotTop + centerCenter * 7.5f + 5, "l",
            ContextCompat.getColor(getContext(), R.color.spot_text_color), tooltipTextSize);
        drawLabel(canvas, macdSignalString, textLeft, plotTop + centerCenter * 9.5f + 5, "l",
            ContextCompat.getColor(getContext(), R.color.spot_text_color), tooltipTextSize);
      } else {

        RectF trendRectF2 = new RectF(tp, plotTop, trendDefaultTop, plotTop + centerCenter * 6 + 10);
        canvas.drawRoundRect(trendRectF2, cornerRadius, cornerRadius, markerTextPaint);
        drawTriangle(canvas, x, plotTop + centerCenter * 6 + 10, markerTextPaint);

        drawLabel(canvas, valueLabel, tp, plotTop + centerCenter * 1.5f + 5, "l",
            ContextCompat.getColor(getContext(), R.color.spot_text_color), tooltipTextSize);
        drawLabel(canvas, dateLabelParam, textLeft, plotTop + centerCenter * 3.5f + 5, "l",
            ContextCompat.getColor(getContext(), R.color.spot_text_color), tooltipTextSize);
        drawLabel(canvas, maxLabel, textLeft, plotTop + centerCenter * 5.5f + 5, "l",
            ContextCompat.getColor(getContext(), R.color.spot_text_color), tooltipTextSize);
      }
    } else {
      // For intraday or single-price rows, a zero close draws no box at all.
      if (close != 0) {
        if (isRsi) {

          RectF trendRectF2 = new RectF(tp, plotTop, trendDefaultTop, plotTop + centerCenter * 4 + 10);
          canvas.drawRoundRect(trendRectF2, cornerRadius, cornerRadius, markerTextPaint);
          drawTriangle(canvas, x, plotTop + centerCenter * 4 + 10, markerTextPaint);

          drawLabel(canvas, valueLabel, tp, plotTop + centerCenter * 1.5f + 5, "l",
              ContextCompat.getColor(getContext(), R.color.spot_text_color), tooltipTextSize);
          drawLabel(canvas, rsiString, textLeft, plotTop + centerCenter * 3.5f + 5, "l",
              ContextCompat.getColor(getContext(), R.color.spot_text_color), tooltipTextSize);
        } else if (isMacd) {

          RectF trendRectF2 = new RectF(tp, plotTop, trendDefaultTop, plotTop + centerCenter * 6 + 10);
          canvas.drawRoundRect(trendRectF2, cornerRadius, cornerRadius, markerTextPaint);
          drawTriangle(canvas, x, plotTop + centerCenter * 6 + 10, markerTextPaint);

          drawLabel(canvas, valueLabel, tp, plotTop + centerCenter * 1.5f + 5, "l",
              ContextCompat.getColor(getContext(), R.color.spot_text_color), tooltipTextSize);
          drawLabel(canvas, macdString, textLeft, plotTop + centerCenter * 3.5f + 5, "l",
              ContextCompat.getColor(getContext(), R.color.spot_text_color), tooltipTextSize);
          drawLabel(canvas, macdSignalString, textLeft, plotTop + centerCenter * 5.5f + 5, "l",
              ContextCompat.getColor(getContext(), R.color.spot_text_color), tooltipTextSize);
        } else {
          RectF trendRectF2 = new RectF(tp, plotTop, trendDefaultTop, plotTop + centerCenter * 2 + 10);
          canvas.drawRoundRect(trendRectF2, cornerRadius, cornerRadius, markerTextPaint);
          drawTriangle(canvas, x, plotTop + centerCenter * 2 + 10, markerTextPaint);

          drawLabel(canvas, valueLabel, tp, plotTop + centerCenter * 1.5f + 5, "l",
              ContextCompat.getColor(getContext(), R.color.spot_text_color), tooltipTextSize);
        }
      }
    }
  }

  /**
   * Plots RSI on a fixed 0 to 100 scale in the sub-chart. Zero values are skipped, but x still
   * moves one interval for every index.
   */
  public final void drawRsi(final Canvas canvas, final int length, final float[] rsi, final float workChartInterval) {
    if (length == 0) {
      return;
    } else if (length == 1) {
      // A single point is drawn as a cross using the unscaled subChartTop.
      drawCross(canvas, chartRight - workChartInterval / 2, (100 - rsi[0]) * (subChartBottom * 0.98f - subChartTop) / 100 + subChartTop);
      return;
    }
    subChartTop *= 1.15f;
    float chartBottom = subChartBottom * 0.98f;
    Paint rsiPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    int lineColor = ContextCompat.getColor(getContext(), R.color.indicatorline_color_4);

    rsiPaint.setColor(lineColor);
    rsiPaint.setStyle(Paint.Style.STROKE);
    // パス
    Path path = new Path();
    float xPos = chartRight - workChartInterval / 2;
    // j is pixels per RSI point: a 200 px area gives 2 px, so RSI 70 sits 60 px below the scaled
    // top.
    float j = (chartBottom - subChartTop) / 100;
    float preYPos = 0, preXPos = 0, yPos = 0;
    path.moveTo(xPos, chartBottom);
    for (int i = 0; i < length; i++) {
      // A skipped value does not break the line; the next valid point connects back to the last
      // valid one.
      if (rsi[i] != 0) {
        yPos = (100 - rsi[i]) * j + subChartTop;
        if (i > 0) {
          drawLineSegment(canvas, preXPos, preYPos, xPos, yPos, lineColor, 2);
        }
        path.lineTo(xPos, yPos);
        preYPos = yPos;
        preXPos = xPos;
      }
      xPos -= workChartInterval;
    }
    path.lineTo(preXPos, chartBottom);
    path.lineTo(xPos, chartBottom);
  }

  /**
   * インジケータの線描画
   *
   * @param canvas canvas
   * @param length 個数
   * @param data データ
   * @param maxPrice 最大値
   * @param workChartInterval 幅
   * @param priceRange 価格1あたりの高さ
   * @param lineColor 線色
   */
  public final void drawIndicatorLine(final Canvas canvas, final int length, final float[] data, final float maxPrice, final float workChartInterval, final float priceRange, final int lineColor) {
    // Shared line plotter for the moving averages, running right to left from half an interval
    // left of chartRight. Zero values are skipped, and a segment is drawn only once an earlier
    // valid y exists.
    float xPos = chartRight - workChartInterval / 2;
    float preXPos = 0, preYPos = 0;
    for (int i = 0; i < length; i++) {
      float nextX;
      if (data[i] == 0) {
        nextX = xPos;
      } else {
        float yPos = (maxPrice - data[i]) * priceRange + plotTop;
        if (preYPos != 0) {
          drawLineSegment(canvas, preXPos, preYPos, xPos, yPos, lineColor, lineStrokeWidth);
        }
        nextX = xPos - workChartInterval;
        preYPos = yPos;
      }
      preXPos = xPos;
      xPos = nextX;
    }
  }

  /**
   * Chart lines share linePaint, so width and colour are set on every call.
   */
  public final void drawLineSegment(final Canvas canvas, final float startX, final float startY, final float endX, final float endY, final int lineColor, final float strokeWidth) {
    linePaint.setStrokeWidth(strokeWidth);
    linePaint.setColor(lineColor);
    canvas.drawLine(startX, startY, endX, endY, linePaint);
  }

  public void setAddIndex(final boolean isAddIndex) {
    this.isAddIndex = isAddIndex;
  }

  public void setBollingerPeriod(final int bollingerPeriod) {
    this.bollingerPeriod = bollingerPeriod;
  }

  public void setCandlePeriod(final String candlePeriod) {
    this.candlePeriod = candlePeriod;
  }

  public void setColor(final String mode) {
    this.colorMode = mode;
  }

  public void setFullWidth(final boolean isFullWidth) {
    this.isFullWidth = isFullWidth;
  }

  /**
   * Treats the data as delivered online, so an empty series shows the no-chart message rather than
   * the loading one.
   */
  public void setHistoricalData(final PriceSeries historicalData) {
    setHistoricalData(historicalData, false);
  }

  public void setIsBasic(final boolean isBasic) {
    this.isBasic = isBasic;
  }

  public void setIsCandle(final boolean isCandle) {
    this.isCandle = isCandle;
  }

  /**
   * Hiding trend lines also erases them, so they are gone when shown again.
   */
  public void setIsDispTrendLine(final boolean isDispTrendLine) {
    isTrendLineVisible = isDispTrendLine;
    if (!isDispTrendLine) {
      // 非表示にする場合はトレンドラインを初期化する
      resetTrendLines();
    }
  }

  public void setIsMacd(final boolean isMacd) {
    this.isMacd = isMacd;
  }

  public void setIsPortfolio(final boolean isPortfolio) {
    this.isPortfolio = isPortfolio;
  }

  public void setIsRsi(final boolean isRsi) {
    this.isRsi = isRsi;
  }

  public void setIsVolume(final boolean isVolume) {
    this.isVolume = isVolume;
  }

  public void setIsZaraba(final boolean isZaraba) {
    this.isZaraba = isZaraba;
  }

  public void setIsZarabaWeek(final boolean isZarabaWeek) {
    this.isZarabaWeek = isZarabaWeek;
  }

  /**
   * @param prevClose 前日終値
   */
  @Deprecated
  public void setPrevClose(final float prevClose) {
    // A non-zero value adds the dashed line and seeds the axis range in onDraw; 0 turns both off.
    this.prevClose = prevClose;
  }

  /**
   * Resets the US and fund flags before applying the new type, so switching types never leaves a
   * stale flag. isUsStock changes the intraday end hour, axis minutes and run splitting in onDraw.
   */
  public void setQuoteType(final String quoteType) {
    // 値の初期化
    setIsUsStock(false);
    isBaseValuePrice = false;
    this.quoteType = quoteType;
    if (YFinTopActivity.Utils.isUsStock(quoteType)) {
      // 米国株
      setIsUsStock(true);
    } else if (YFinTopActivity.Utils.isFund(this.quoteType)) {
      // 基準価額
      isBaseValuePrice = true;
    }
  }

  public void setReqCode(final String reqCode) {
    this.reqCode = reqCode;
  }

  public void setSma1Period(final int sma1Period) {
    this.sma1Period = sma1Period;
  }

  public void setSma2Period(final int sma2Period) {
    this.sma2Period = sma2Period;
  }

  public void setSma3Period(final int sma3Period) {
    this.sma3Period = sma3Period;
  }

  /**
   * -1 hides the price marker.
   */
  public void setStockPriceData(final double value) {
    stockPrice = value;
  }

  /**
   * Takes effect on the next onDraw, when updateLayout applies it and recomputes textHeight and
   * the label widths.
   */
  public void setTextSize(final float textSize) {
    labelTextSize = textSize;
  }

  /**
   * @param event タッチイベント
   */
  public void setTrendLine(final MotionEvent event) {
    // 親にタッチイベントを奪わせない
    this.getParent().requestDisallowInterceptTouchEvent(true);
    // Trend lines are edited only outside basic mode. Points outside the price plot are ignored,
    // but ACTION_UP anywhere still closes the current slot.
    if (!isBasic) {
      if (trendLineArea.contains(event.getX(), event.getY())) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
          trendStartX[trendIndex] = event.getX();
          trendStartY[trendIndex] = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
          trendEndX[trendIndex] = event.getX();
          trendEndY[trendIndex] = event.getY();
        }
      }
      // 引き終わり
      if (event.getAction() == MotionEvent.ACTION_UP) {
        // Moves to the next slot, wrapping after slot 99 so the oldest line is overwritten.
        if (trendIndex < 99) {
          trendIndex++;
        } else {
          trendIndex = 0;
        }
      }
      invalidate();
    }
  }

  /**
   * テキスト描画
   *
   * @param canvas canvas
   * @param label ラベル
   * @param xPos x座標
   * @param yPos y座標
   * @param relativeMode 揃え("r", "l", それ以外は中央)
   * @param color 色
   * @param size サイズ
   */
  public final void drawLabel(final Canvas canvas, final String label, final float xPos, final float yPos, final String relativeMode, final int color, final float size) {
    textPaint.setTextSize(size);
    // In portfolio mode every label uses the axis text colour, whatever colour is passed in.
    if (isPortfolio) {
      textPaint.setColor(ContextCompat.getColor(getContext(), R.color.chart_base_axis_text_color));
    } else {
      textPaint.setColor(color);
    }
    if (relativeMode.equals("r")) {
      textPaint.setTextAlign(Paint.Align.RIGHT);
    } else if (relativeMode.equals("l")) {
      textPaint.setTextAlign(Paint.Align.LEFT);
    } else {
      textPaint.setTextAlign(Paint.Align.CENTER);
    }
    canvas.drawText(label, xPos, yPos, textPaint);
  }

  public void drawTrendLines(final Canvas canvas) {
    if (isTrendLineVisible) {
      trendPaint.setStrokeWidth(2);
      trendPaint.setColor(ContextCompat.getColor(getContext(), R.color.chart_base_trandline_color));
      for (int i = 0; i < trendStartX.length; i++) {
        // A slot whose start is (0, 0) counts as empty. A started slot is not drawn until it has
        // an end other than (0, 0).
        if (trendStartX[i] != 0 || trendStartY[i] != 0) {
          if (trendEndX[i] != 0 || trendEndY[i] != 0) {
            canvas.drawLine(trendStartX[i], trendStartY[i], trendEndX[i], trendEndY[i], trendPaint);
          }
        }
      }
    }
  }

  public void drawTriangle(final Canvas canvas, final float xPos, final float yPos, Paint paint) {
    Path path = new Path();

    // Also overwrites the passed paint's colour with the tooltip background.
    paint.setColor(ContextCompat.getColor(getContext(), R.color.chart_tooltiop_backgroundcolor));

    // 下向きの三角形
    path.moveTo(xPos - 10, yPos - 1);
    // A downward triangle 20 px wide and 20 px tall, with its tip at (xPos, yPos + 19), hanging
    // from the bottom of the tooltip box.
    path.lineTo(xPos - 10 + 10, yPos - 1 + 20);
    path.lineTo(xPos - 10 + 20, yPos - 1);
    path.moveTo(xPos - 10, yPos - 1);

    path.close();

    canvas.drawPath(path, paint);
  }

  public final void drawVolume(final Canvas canvas, final int length, final float[] volume, final float volumeMax, final float workChartInterval) {
    Paint volumePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    volumePaint.setColor(ContextCompat.getColor(getContext(), R.color.chart_tooltiop_backgroundcolor_volume));
    // Each bar is 0.8 of an interval wide, drawn as a thick line up from plotBottom. The bar area
    // leaves three text heights of the sub-chart free.
    volumePaint.setStrokeWidth(0.4f * workChartInterval * 2);
    // 出来高チャートの高さ
    float volumeHeight = subChartBottom - subChartTop - textHeight * 3;
    float xPos = chartRight - workChartInterval / 2;
    // Pixels per volume unit: a 100 px area with volumeMax 5000 gives a 50 px bar for 2500, ending
    // at plotBottom - 50.
    float excursion = volumeHeight / volumeMax;
    for (int i = 0; i < length; i++) {
      canvas.drawLine(xPos, plotBottom, xPos, (volumeMax - volume[i]) * excursion + (plotBottom - volumeHeight), volumePaint);
      xPos -= workChartInterval;
    }
  }

  /**
   * 選択位置とクロスヘアの更新
   *
   * @param event タッチイベント
   * @return 選択位置の終値情報(簡易表示のときはnull)
   */
  public String handleTouchEvent(final MotionEvent event) {
    // 親にタッチイベントを奪わせない
    getParent().requestDisallowInterceptTouchEvent(true);
    String infoBoxValue;
    if (!isBasic) {
      // クロスヘアをリセット
      showCrosshair = false;
      // ツールチップをリセット
      showTooltip = false;

      // The tooltip and crosshair flags are cleared on every event and set again only by a move
      // inside a region, so lifting the finger hides them; UP and CANCEL trigger the redraw that
      // removes them. Before the first layout the regions are null and moves are ignored.
      if (event.getAction() != MotionEvent.ACTION_MOVE || trendLineArea == null || chartArea == null) {
        if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
          invalidate();
        }
      } else {
        // A move over the price plot or the volume area selects a data column. x is clamped to
        // 0..plotRight, and onDraw picks the point from it.
        if (trendLineArea.contains(event.getX(), event.getY()) || volumeArea.contains(event.getX(), event.getY())) {
          showTooltip = true;

          // X軸の位置を調整しておく
          selectedX = event.getX();
          if (selectedX < 0) {
            selectedX = 0;
          } else if (selectedX > plotRight) {
            selectedX = plotRight;
          }
          invalidate();
        } else if (chartArea.contains(event.getX(), event.getY())) {
          showCrosshair = true;

          // A move in the right-hand label column drives the crosshair. y is clamped to the plot
          // and converted to a price with the bounds from the last onDraw, so a y halfway between
          // prices 950 and 1250 gives 1100.
          selectedY = event.getY();
          // Y軸の位置を調整しておく
          if (selectedY < plotTop) {
            selectedY = plotTop;
          } else if (selectedY > plotBottom) {
            selectedY = plotBottom;
          }
          // 座標を価格に変換
          crosshairPrice = maxPrice - (maxPrice - minPrice) * (selectedY - plotTop) / (plotBottom - plotTop);

          invalidate();
        }
      }
      // From now on onDraw keeps the touched position instead of resetting it. The returned text
      // is the infoText from the previous draw, because invalidate only schedules a new one.
      resetRequested = false;
      infoBoxValue = infoText;
    } else {
      // Basic charts ignore touches, apart from blocking parent interception, and return null.
      infoBoxValue = null;
    }
    return infoBoxValue;
  }

  /**
   * New arrays clear every slot to (0, 0), which drawTrendLines treats as empty.
   */
  public void resetTrendLines() {
    trendIndex = 0;
    trendStartX = new float[100];
    trendStartY = new float[100];
    trendEndX = new float[100];
    trendEndY = new float[100];
  }

  /**
   * Derives every layout field from the measured size and text metrics. onDraw calls it on every
   * pass, so changes to flags such as isVolume or isBasic apply on the next repaint.
   */
  public final void updateLayout() {
    // 描画範囲の高さと幅
    viewWidth = measuredWidth;
    viewHeight = measuredHeight;

    // 文字の高さ
    axisTextPaint.setTextSize(labelTextSize);
    Paint.FontMetrics metrics = axisTextPaint.getFontMetrics();
    // textHeight is the negated sum of the font's top and bottom metrics, giving the axis text's
    // height.
    textHeight = (metrics.top + metrics.bottom) * -1;
    // 時間ラベルの幅
    timeLabelWidth = axisTextPaint.measureText("12/31 23:59");
    // 縦軸ラベルの幅
    valueLabelWidth = axisTextPaint.measureText("99999.99");
    // 縦軸ラベルの余白
    labelPadding = getContext().getResources().getDimension(R.dimen.linemarker_indicator_label_padding);

    // 角丸の半径
    cornerRadius = getContext().getResources().getDimension(R.dimen.chart_zaraba_corner_radius);
    // 価格チャートの高さ
    if (!isPortfolio) {
      // priceChartBottom is the price chart's height, not a y position. With a sub-chart it is 55%
      // of the view; otherwise it is the view minus six text heights. Basic and portfolio modes
      // leave three text heights, and a full chart with volume is reset below to six text heights.
      basePriceChartBottom = isAddIndex ? viewHeight * 0.55f : viewHeight - textHeight * 6;
      priceChartBottom = isBasic ? viewHeight - textHeight * 3 : basePriceChartBottom;
    } else {
      priceChartBottom = viewHeight - textHeight * 3;
    }

    if (isVolume && !isBasic) {
      priceChartBottom = viewHeight - textHeight * 6;
    }
    // 表示範囲の右端
    if (isFullWidth) {
      chartRight = viewWidth;
    } else if (showGrid) {
      // 縦軸ラベルの幅と余白を差し引く
      chartRight = viewWidth - valueLabelWidth - labelPadding;
    } else {
      chartRight = viewWidth;
    }
    // プロット領域
    plotRight = chartRight;
    // plotTop leaves 3.5 text heights for the legend row on full charts and one text height
    // otherwise.
    if (!isPortfolio) {
      plotTop = isBasic ? textHeight * 1 : textHeight * 3.5f;
    } else {
      plotTop = textHeight * 1;
    }
    if (isVolume && !isBasic) {
      plotTop = textHeight * 3.5f;
    }
    // With a view height of 1000, textHeight 20 and volume on, the height is 880, plotTop 70 and
    // plotBottom 950.
    plotBottom = priceChartBottom + plotTop;
    // トレンド描画領域
    trendLineArea = new RectF(0, plotTop, plotRight, plotBottom);
    // 補助チャート
    labelOffset = textHeight * 1.5f;
    // With volume on, the sub-chart starts 65% of the way down plus the legend offset and ends at
    // plotBottom, overlapping the lower price plot (30 + 617.5 = 647.5 to 950). Without volume it
    // runs from below the plot to the view's bottom edge.
    subChartTop = labelOffset + (isVolume ? plotBottom * 0.65f : plotBottom);
    subChartBottom = !isVolume ? viewHeight - 1 : plotBottom;
    // 出来高表示領域
    volumeArea = new RectF(0, subChartTop, plotRight, subChartBottom);
  }

  public void setHistoricalData(final PriceSeries historicalData, final boolean isOffline) {
    // Offline data marks the view as not loaded, so an empty series shows the loading message.
    dataLoaded = !isOffline;
    this.historicalData = historicalData;
    // dataCount sizes the arrays in onDraw and divides the width into slots for non-intraday
    // charts.
    dataCount = historicalData.records.size();
  }

}
