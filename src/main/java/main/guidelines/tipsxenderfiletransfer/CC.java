/*
 * Holds process-wide static values shared by the other screens: the request endpoint and JSON keys
 * used by MoreApps, the cached list it fills, a flag that controls whether it fetches again, and a
 * helper that picks a random whole number in an inclusive range.
 */
package main.guidelines.tipsxenderfiletransfer;

import android.util.Log;

import java.util.ArrayList;
import java.util.Random;

public class CC {



    /**
     * MoreApps sets this to false when it starts a fetch and back to true when the fetch or its
     * parsing fails, so a failed attempt is retried the next time that screen opens.
     */
    public static boolean fetchMoreApps = true;

    public static boolean flag1 = true;
    public static boolean flag2 = true;


    public static final String BASE_URL = "http://moreapps.example/more-apps/";
    public static final String TAG_ARRAY = "frontlink";
    public static final String TAG_KEY_CATEGORY = "categoryName";
    public static final String TAG_VALUE_CATEGORY = "Launcer And Player";

    public static int width;
    public static int height;

    public static int startAd = 0;
    public static int minBig = 7;
    public static int maxBig = 10;
    public static int counter = 0;


    /**
     * Stays null until a fetch is parsed without error; MoreApps then builds its grid from it
     * without a new request.
     */
    public static ArrayList<MoreAppData> liveMoreAppDatas = null;


    /**
     * For example, min 7 and max 10 give nextInt(4) plus 7, so a value from 7 to 10; max must not
     * be below min, because a bound of zero or less makes nextInt throw IllegalArgumentException.
     */
    public static int randInt(int min, int max) {
        Random rand = new Random();

// nextInt is normally exclusive of the top value,
// so add 1 to make it inclusive
        int randomNum = rand.nextInt((max - min) + 1) + min;
        Log.d(" random value", "" + randomNum);
        return randomNum;

    }

}
