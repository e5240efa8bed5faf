/*
 * Static accessors that store app settings and cached lists in the Hawk key-value store, with each
 * getter and setter pair sharing one key constant. Nothing is held in memory here, so every call
 * reads or writes Hawk, and Hawk must be initialised before the first call.
 */
package com.brivetec.home.company_04.localData;

import com.brivetec.home.company_04.model.HomeModel;
import com.brivetec.home.company_04.model.MenuModel;
import com.orhanobut.hawk.Hawk;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LocalDataSource {

    private static final String STARTAPP_DEVID = "STARTAPP_DEVID";
    /**
     * Some keys end in a version tag. Changing a key string makes any value stored under the old
     * string unreachable.
     */
    private static final String STARTAPP_ID = "STARTAPP_ID_V2";
    private static final String SPLASH_ADS = "SPLASH_ADS";
    private static final String HOME = "HOME_v1";
    private static final String MENU = "MENU_V1";
    private static final String MENU2 = "MENU2_V1";

    private static final String AUTO_INTERS_DATE = "AUTO_INTERS_DATE";
    private static final String AUTO_INTERS_LIMIT = "AUTO_INTERS_LIMIT";
    private static final String AUTO_INTERS_COUNT = "AUTO_INTERS_COUNT";

    public static void setStartappDevid(String devid) {
        Hawk.put(STARTAPP_DEVID, devid);
    }

    public static String getStartappDevid() {
        // Returns "" until a value is stored.
        return Hawk.get(STARTAPP_DEVID, "");
    }

    public static void setStartappId(String id) {
        Hawk.put(STARTAPP_ID, id);
    }

    public static String getStartappId() {
        return Hawk.get(STARTAPP_ID, "");
    }

    public static void setSplashAds(boolean splashAds) {
        Hawk.put(SPLASH_ADS, splashAds);
    }

    public static boolean getSplashAds() {
        return Hawk.get(SPLASH_ADS, false);
    }

    public static void setHome(List<HomeModel> list) {
        Hawk.put(HOME, list);
    }

    public static List<HomeModel > getHome() {
        // Returns null when no list has been stored, so callers must check before iterating.
        return Hawk.get(HOME, null);
    }

    public static void setMenu(List<MenuModel> list) {
        Hawk.put(MENU, list);
    }

    public static List<MenuModel> getMenu() {
        if (Hawk.get(MENU) == null)
            return null;
        return Hawk.get(MENU, null);
    }

    public static void setMenu2(List<MenuModel> list) {
        Hawk.put(MENU2, list);
    }

    public static List<MenuModel> getMenu2() {
        if (Hawk.get(MENU2) == null)
            return null;
        return Hawk.get(MENU2, null);
    }

    public static void setAutoIntersDate(Date date) {
        Hawk.put(AUTO_INTERS_DATE, date);
    }

    public static Date getAutoIntersDate() {
        // The first read with nothing stored saves the current time, so later reads keep returning
        // that same date instead of null.
        if (Hawk.get(AUTO_INTERS_DATE) == null)
            Hawk.put(AUTO_INTERS_DATE, Calendar.getInstance().getTime());
        return Hawk.get(AUTO_INTERS_DATE);
    }

    public static void setAutoIntersLimit(Integer limit) {
        Hawk.put(AUTO_INTERS_LIMIT, limit);
    }

    public static Integer getAutoIntersLimit() {
        // No default is given, so this returns null until a value is set; unboxing it to int would
        // then throw NullPointerException.
        return  Hawk.get(AUTO_INTERS_LIMIT);
    }

    public static void setAutoIntersCount(Integer count) {
        Hawk.put(AUTO_INTERS_COUNT, count);
    }

    public static Integer getAutoIntersCount() {
        return  Hawk.get(AUTO_INTERS_COUNT);
    }

}
