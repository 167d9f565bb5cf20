/*
 * Static helpers that convert between epoch milliseconds, Date objects and formatted date strings,
 * parse server timestamps, and build countdown text. Each method builds its own SimpleDateFormat,
 * so no formatter state is shared between calls. Most formatting and parsing uses the device's
 * default time zone; parseUTCText reads in UTC and parseUTCTextTwo in GMT+8. Failures are mostly
 * caught and turned into a fallback (0, an empty string, or the input text) rather than thrown.
 * The countdown helpers read System.currentTimeMillis, so their results change with each call.
 */
package com.prilelio.lpUtils.utils;

import android.text.TextUtils;

import com.prilelio.lpUtils.goods.cx.DaoJiShi;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间戳转换
 */
public class TimeUtil {

    /**
     * Pattern shared by the utc* methods; they first rewrite the trailing "Z" as " UTC" so the
     * text ends in a zone name that this pattern's Z field must read.
     */
    private static final String UTC = "yyyy-MM-dd'T'HH:mm:ss.SSS Z";

    public static final String YMD_STYLE_1 = "yyyy-MM-dd";

    public static final String YMDHM_STYLE = "yyyy-MM-dd HH:mm";

    public static final String FULL_STYLE = "yyyy-MM-dd HH:mm:ss";
    /**
     * Compact patterns with no separators, used only for the current-time stamps in fileAuthTime
     * and getCurrentTime.
     */
    private static final String YMDHM = "yyyyMMddHHmm";
    private static final String YMDHMS = "yyyyMMddHHmmss";
    /**
     * yyyy-mm-dd HH:mm:ss转化为long时间戳
     * @throws ParseException
     */
    public static Long dateToStamp(String time) throws ParseException {
        // Parsed in the default time zone; a mismatching string throws ParseException to the
        // caller instead of being caught.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(time);
        return date.getTime();
    }

    /**
     * 时间戳转换成 11:22 格式
     */
    public static String getHourAndMin(long timeMillis) {
        return new SimpleDateFormat("HH:mm").format(new Date(timeMillis));
    }

    /**
     * 时间戳转换成 12:30
     */
    public static String getMinAndSecond(long timeMillis) {
        return new SimpleDateFormat("mm:ss").format(new Date(timeMillis));
    }
    /**
     * 时间戳转换成2016-05格式
     */
    public static String getYearAndMonth(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM").format(new Date(timeMillis));
    }

    /**
     * 时间戳转换成2016-05-05 格式
     */
    public static String getYearMonthAndDay(long timeMillis) {
        String timestamp =  new SimpleDateFormat("yyyy-MM-dd").format(new Date(timeMillis));

        return timestamp;
    }

    /**
     * 时间戳转换成 05-05 格式
     */
    public static String getMonthAndDay(long timeMillis) {
        String timestamp =  new SimpleDateFormat("MM-dd").format(new Date(timeMillis));

        return timestamp;
    }

    /**
     * 时间戳转换成2016.11.23格式
     */
    public static String getDateFormat(long timeMillis) {
        // replaceAll takes a regex, but "-" has no special meaning outside a character class, so
        // every dash becomes a dot.
        return getYearMonthAndDay(timeMillis).replaceAll("-",".");
    }

    /**
     * 时间戳转换成2016-05-05 11:22格式
     */
    public static String getYearMonthAndDayWithHour(long timeMillis) {
        String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(timeMillis));

        return timestamp;
    }

    /**
     * 时间戳转换成2016-05-05 11:22:22 格式
     */
    public static String getYearMonthAndDayWithHourmmss(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(timeMillis));
    }


    /**
     * Instance method, unlike the rest of the class, so it needs a TimeUtil object to be called.
     */
    public long timeToStamp(String timers) {
        // Starts as the current time, so if parsing fails the method returns "now" rather than 0.
        Date date=new Date();
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
        try {
            date=format.parse(timers);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    public static String HMS(long timeMillis){
        SimpleDateFormat sdf =  new SimpleDateFormat("HH:mm:ss");
        return sdf.format(new Date(timeMillis));
    }

    public static boolean startTimUtll(Long startTime){
        Long nowTime = new Date().getTime();
        // 172800000 ms is 48 hours, so the result is true only when startTime is at least two days
        // from now; a null startTime throws on unboxing.
        nowTime = nowTime+172800000;

        if (nowTime<=startTime) {
            return true;
        }
        return false;
    }

    public static long sszszc(String utcText){
        if (utcText==null) return 0;
        // Turns ISO text like "...T16:00:00" into the space-separated FULL_STYLE form;
        // parse(String) stops after the seconds field, so any fraction or "Z" after it is ignored.
        if (utcText.contains("T")) utcText = utcText.replaceAll("T"," ");
        SimpleDateFormat sdf = new SimpleDateFormat(FULL_STYLE, Locale.ENGLISH);
        try {
            Date date = sdf.parse(utcText);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String sszTYMDHMS(String utcTimeText){
        // Needs exactly the "T" separator and a milliseconds field; the result is formatted in the
        // default zone, and an empty string is returned on a parse failure.
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS",Locale.ENGLISH);
        SimpleDateFormat dateFormat = new SimpleDateFormat(FULL_STYLE);
        String dateStr = "";
        try {
            Date date = simpleDate.parse(utcTimeText);
            dateStr = dateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        } return dateStr;
    }

    /**
     * 倒计时 dd:hh:mm:ss
     * @param endtime    yyyy-mm-dd HH:mm:ss
     */
    public static DaoJiShi sysj2(String endtime){
        DaoJiShi daoJiShi;
        try {
            long end = TimeUtil.dateToStamp(endtime);
            long current = System.currentTimeMillis();
            // An end time already passed gives an all-zero countdown rather than negative fields.
            if (end - current < 0) {
                daoJiShi = new DaoJiShi(0, 0, 0, 0);
            } else {
                // Worked example: a gap of 90061000 ms gives day 1, then 25 hours minus 24 = 1
                // hour, 1501 minutes minus 1440 minus 60 = 1 minute, and 90061 s minus 86400, 3600
                // and 60 = 1 second.
                int day = (int) ((end - current) / (3600 * 24 * 1000));
                int hour = (int) ((end - current) / (3600 * 1000) - day * 24);
                int min = (int) ((end - current) / (60 * 1000) - day * 24 * 60 - hour * 60);
                int second = (int) ((end - current) / (1000) - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
                daoJiShi = new DaoJiShi(day, hour, min, second);
            }
        }catch (Exception e){
            //以防万一出现异常，不然出现异常就会直接把其闪退
            daoJiShi = new DaoJiShi(0, 0, 0, 0);
        }
        return daoJiShi;
    }

    /**
     * 计算当前时间到结束时间之间有多少天，几小时，几分，几秒
     */
    public static String sysj(long endTime){
        String timeStr = "";
        try {
            long currentTime = System.currentTimeMillis();
            long timeDiff = endTime - currentTime;
            if (timeDiff<0){
                return timeStr;
            }
            //计算差多少天
            long day = timeDiff / (3600 * 24 * 1000);
            //计算差多少小时
            long hour = (timeDiff / (3600 * 1000) - 24 * day);
            //计算差多少分钟
            long min = ((timeDiff / (60 * 1000)) - day * 24 * 60 - hour * 60);
            //计算差多少秒
            long sec = ((timeDiff / 1000) - 24 * day * 3600  - hour * 60 * 60 - min * 60);

            StringBuilder stringBuilder = new StringBuilder();
            // Zero parts are left out, so 3601000 ms gives "1时1秒"; a gap of exactly 0 gives an
            // empty string, the same as a past end time.
            if (day!=0){
                stringBuilder.append(day);
                stringBuilder.append("天");
            }

            if (hour!=0){
                stringBuilder.append(hour);
                stringBuilder.append("时");
            }
            if (min!=0){
                stringBuilder.append(min);
                stringBuilder.append("分");
            }
            if (sec!=0){
                stringBuilder.append(sec);
                stringBuilder.append("秒");
            }
            timeStr = stringBuilder.toString();

        }catch (Exception e){

        }

        return  timeStr;
    }

    /**
     * 返回 start  ~  end
     */
    public static String getDateFormat(Long start,Long end) {
        // The end shows only month and day, e.g. "2016-05-05 ~ 05-07"; a null start or end throws
        // on unboxing.
        return getYearMonthAndDay(start)+ " ~ " +getMonthAndDay(end);
    }
    public static String getTimeFormat(Long start,Long end) {
        String startText = getHourAndMin(start);
        String endText = getHourAndMin(end);
        // When both times format to the same hour and minute, one time is shown instead of a
        // range.
        if (startText.equals(endText)) {
            return startText;
        } else {
            return startText + " ~ " + endText;
        }
    }

    /**
     * 把毫秒数nLeftSeconds转为 xx:xx:xx 的形式
     */
    public static String millisToStringShort(long nLeftSeconds) {
        StringBuilder sb = new StringBuilder();
        long nt = 1000 * 60 * 60;
        // 小时
        long tn = nLeftSeconds / nt;
        // Hours are not zero-padded and are left out when zero; 3725000 ms becomes "1:02:05".
        if (tn>0){
            sb.append(tn);
            sb.append(":");
        }
        nLeftSeconds %= nt;
        nt = 1000 * 60;
        // 分钟
        tn = nLeftSeconds / nt;
        // Minutes appear when non-zero or when hours were written, so 3600000 ms gives "1:00:00",
        // while 45000 ms skips minutes and gives just "45".
        if (tn>0 || sb.length()>0){
            if (tn<10){
                sb.append("0");
            }
            sb.append(tn);
            sb.append(":");
        }
        nLeftSeconds %= nt;
        nt = 1000;
        tn = nLeftSeconds / nt;
        if (tn > 0) {
            if (tn <10){
                sb.append("0");
                sb.append(tn);
            }else {
                sb.append(tn);
            }
        } else {
            // Seconds are always written with two digits, so 0 ms yields "00".
            sb.append("00");
        }
        return sb.toString();
    }

    /**
     * 返回结束时间和当前时间相差的毫秒数
     */
    public static int compareEndDays(String endtime) {
        try {
            long longTransTime = System.currentTimeMillis();
            Date date = TimeUtil.parseUTCText(endtime);
            long transCurrent = date.getTime();
            if (transCurrent <= longTransTime) return 0;
            // Returns the remaining milliseconds as an int, capped at Integer.MAX_VALUE (about
            // 24.8 days); past times and any exception both give 0.
            return (int) Math.min(transCurrent - longTransTime, Integer.MAX_VALUE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    public static int compareEndDaysTwo(String endtime) {
        try {
            long longTransTime = System.currentTimeMillis();
            // Same as compareEndDays except that the end time is read through the GMT+8 parser
            // instead of the UTC one.
            Date date = TimeUtil.parseUTCTextTwo(endtime);
            long transCurrent = date.getTime();
            if (transCurrent <= longTransTime) return 0;
            return (int) Math.min(transCurrent - longTransTime, Integer.MAX_VALUE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long parseTimeFull(String time){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = dateFormat.parse(time);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  0;
    }

    public static long parseYmd(String time){
        // Null or empty input returns 0 before any parsing is tried, unlike parseTimeFull and
        // parseYmdhm.
        if (TextUtils.isEmpty(time)) return 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = dateFormat.parse(time);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  0;
    }

    public static long parseYmdhm(String time){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = dateFormat.parse(time);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  0;
    }

    public static String millonToFull(long millon){
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FULL_STYLE);
            // DateFormat.format(Object) accepts the boxed Long as a Number of epoch milliseconds.
            return simpleDateFormat.format(millon);
        }catch (Exception e){
            return "";
        }
    }

    public static String ymdhmToFull(String ymdhm){
        // Null or empty input is handed back unchanged; otherwise a zero seconds field is appended
        // to turn the YMDHM_STYLE text into FULL_STYLE text.
        if(TextUtils.isEmpty(ymdhm)) return ymdhm;
        return ymdhm+":00";
    }

    public static String dateToYMD(Date date){
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(YMD_STYLE_1);
            return simpleDateFormat.format(date);
        }catch (Exception e){
            return "";
        }
    }

    public static String dateToAny(Date date,String pattern){
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            return simpleDateFormat.format(date);
        }catch (Exception e){
            return "";
        }
    }

    public static String millonToYMD(long millon){
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(YMD_STYLE_1);
            return simpleDateFormat.format(millon);
        }catch (Exception e){
            return "";
        }
    }

    public static String fullStyle2Ymd(String ymdhms){
        try {
            SimpleDateFormat fullStyle = new SimpleDateFormat(FULL_STYLE);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(YMD_STYLE_1);
            // Goes from FULL_STYLE text to the date part by parsing and formatting again, so text
            // that does not match FULL_STYLE yields "".
            return simpleDateFormat.format(fullStyle.parse(ymdhms));
        }catch (Exception e){
            return "";
        }
    }

    public static String dateToYmdhm(Date date){
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(YMDHM_STYLE);
            return simpleDateFormat.format(date);
        }catch (Exception e){
            return "";
        }
    }

    public static String dateToYmdNoSymbol(Date date){
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
            return simpleDateFormat.format(date);
        }catch (Exception e){
            return "";
        }
    }

    public static String dateToFull(Date date){
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FULL_STYLE);
            return simpleDateFormat.format(date);
        }catch (Exception e){
            return "";
        }
    }

    public static String fileAuthTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(YMDHM);
        // Current local time to the minute with no separators; getCurrentTime below does the same
        // down to the second.
        return dateFormat.format(new Date(System.currentTimeMillis()));
    }

    public static String getCurrentTime(){
        SimpleDateFormat dateFormat = new SimpleDateFormat(YMDHMS);
        return dateFormat.format(new Date(System.currentTimeMillis()));
    }

    public static String utcToFull(String utcStyle){
        if (TextUtils.isEmpty(utcStyle)) return "";
        try {
            // String.replace changes every "Z" in the text, not only the last one.
            utcStyle = utcStyle.replace("Z"," UTC");
            // Keeps the first three fraction digits and drops the rest, so
            // "2017-09-23T16:00:00.1234567Z" becomes "2017-09-23T16:00:00.123 UTC".
            utcStyle = utcStyle.replaceAll("(\\.\\d{3})\\d+", "$1");
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(UTC);
            return dateToFull(simpleDateFormat1.parse(utcStyle));
        }catch (Exception e){
        }
        // On failure the rewritten text (with " UTC" already substituted) is returned, not the
        // original argument.
        return utcStyle;
    }

    public static String utcToYmdhm(String utcStyle){
        if (TextUtils.isEmpty(utcStyle)) return "";
        try {
            utcStyle = utcStyle.replace("Z"," UTC");
            utcStyle = utcStyle.replaceAll("(\\.\\d{3})\\d+", "$1");
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(UTC);
            // Same rewrite as utcToFull, but the output stops at minutes.
            return dateToYmdhm(simpleDateFormat1.parse(utcStyle));
        }catch (Exception e){

        }

        return utcStyle;
    }

    public static String utcToYmdNoSymbol(String utcStyle){
        if (TextUtils.isEmpty(utcStyle)) return "";
        try {
            utcStyle = utcStyle.replace("Z"," UTC");
            utcStyle = utcStyle.replaceAll("(\\.\\d{3})\\d+", "$1");
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(UTC);
            // Same rewrite as utcToFull; the output is the date alone with no separators.
            return dateToYmdNoSymbol(simpleDateFormat1.parse(utcStyle));
        }catch (Exception e){
        }
        return utcStyle;
    }

    public static String utcToYmd(String utcStyle){
        if (TextUtils.isEmpty(utcStyle)) return "";
        try {
            utcStyle = utcStyle.replace("Z"," UTC");
            utcStyle = utcStyle.replaceAll("(\\.\\d{3})\\d+", "$1");
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(UTC);
            return dateToYMD(simpleDateFormat1.parse(utcStyle));
        }catch (Exception e){
        }
        return utcStyle;
    }

    public static String utcToFullWithEver(String utcStyle){
        // An empty value gets the fixed label "永久" instead of ""; otherwise it behaves like
        // utcToFull.
        if (TextUtils.isEmpty(utcStyle)) return "永久";
        try {
            utcStyle = utcStyle.replace("Z"," UTC");
            utcStyle = utcStyle.replaceAll("(\\.\\d{3})\\d+", "$1");
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(UTC);
            return dateToFull(simpleDateFormat1.parse(utcStyle));
        }catch (Exception e){
        }
        return utcStyle;
    }

    public static Date parseUTCTextTwo(String timeText) throws ParseException {
        // Empty input gives the current time, so compareEndDaysTwo then returns 0 or only a few
        // milliseconds.
        if (TextUtils.isEmpty(timeText)) return new Date();
        // The pattern ends at seconds, and parse(String) stops there, so the fraction and "Z"
        // built below do not change the result; the wall time is read as GMT+8.
        SimpleDateFormat isoFormater = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");  //加上TimeZone
        isoFormater.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        String newTimeText;
        // The fraction is handled the same way as in parseUTCText below.
        if (timeText.contains(".")) {
        String left = timeText.substring(0, timeText.indexOf("."));
        String right = timeText.substring(timeText.indexOf("."));

        String millsTimeText;
        // A fraction of four or more characters after the dot is cut to three digits plus "Z":
        // ".1234567Z" becomes ".123Z".
        if (right.length() >= 5) {
            millsTimeText = right.substring(0, 4) + "Z";
        } else {
            // Shorter fractions drop their last character and are padded with zeros: ".5Z" becomes
            // ".500Z" and ".12Z" becomes ".120Z".
            int needAddZero = 5 - right.length();
            StringBuilder building = new StringBuilder();
            building.append(right.substring(0, right.length() - 1));
            for (int i = 0; i < needAddZero; i++) {
                building.append("0");
            }
            millsTimeText = building + "Z";
        }
        newTimeText = left + millsTimeText;
    }else {
        // Without a dot, the last character is dropped and a zero fraction is added:
        // "2017-09-23T16:00:00Z" becomes "2017-09-23T16:00:00.000Z".
        newTimeText = timeText.substring(0, timeText.length() - 1) + ".000Z";
    }
        return isoFormater.parse(newTimeText); //date有时区问题
    }


    public static Date parseUTCText(String timeText) throws ParseException {
        if (TextUtils.isEmpty(timeText)) return new Date();
        // This pattern needs exactly three fraction digits and a literal "Z", which is why the
        // input is normalized first; the wall time is read as UTC.
        SimpleDateFormat isoFormater = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");  //加上TimeZone
        isoFormater.setTimeZone(TimeZone.getTimeZone("UTC"));
        String newTimeText;
        if (timeText.contains(".")) {
        String left = timeText.substring(0, timeText.indexOf("."));
        String right = timeText.substring(timeText.indexOf("."));

        String millsTimeText;
        // Normalization as in parseUTCTextTwo: ".1234567Z" becomes ".123Z", ".5Z" becomes ".500Z",
        // and a value with no dot gets ".000Z" in place of its last character.
        if (right.length() >= 5) {
            millsTimeText = right.substring(0, 4) + "Z";
        } else {
            int needAddZero = 5 - right.length();
            StringBuilder building = new StringBuilder();
            building.append(right.substring(0, right.length() - 1));
            for (int i = 0; i < needAddZero; i++) {
                building.append("0");
            }
            millsTimeText = building + "Z";
        }
        newTimeText = left + millsTimeText;
    }else {
        newTimeText = timeText.substring(0, timeText.length() - 1) + ".000Z";
    }
        return isoFormater.parse(newTimeText); //date有时区问题
    }

    public static boolean eqYMD(String start,String end){
        // Both inputs and the parsed millisecond values are logged on every call.
        LogUtils.e("star"+start+"end"+end);
        SimpleDateFormat dateFormat = new SimpleDateFormat(FULL_STYLE);
        try {
            long star = dateFormat.parse(start).getTime();
            long end_end = dateFormat.parse(end).getTime();
            LogUtils.e(star+"***"+end_end+(star > end_end));
            // True when start is the same as or later than end; a parse failure or null input
            // returns false.
            if (star>=end_end) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    public static boolean eqYMD2(String start,String end){
        LogUtils.e("star"+start+"end"+end);
        // Same check as eqYMD, but only the "yyyy-MM-dd" date part of each value is compared.
        SimpleDateFormat dateFormat = new SimpleDateFormat(YMD_STYLE_1);
        try {
            long star = dateFormat.parse(start).getTime();
            long end_end = dateFormat.parse(end).getTime();
            LogUtils.e(star+"***"+end_end+(star > end_end));
            if (star>=end_end) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 把2017-09-23T16:00:00.0000000Z的格式转换成2017-09-23，2017-09-23T16:00:00.000000的格式转换成2017-09-23
     */
    public static String TimeDataInit(String time) {

        if (time == null) {
            return "";
        } else {
            // Keeps only the text before the first "T", with no parsing, so any string is
            // accepted; text without a "T" is returned unchanged.
            if (time.contains("T")) {
                String[] parts = time.split("T");
                return parts[0];
            } else {
                return time;
            }
        }
    }

}
