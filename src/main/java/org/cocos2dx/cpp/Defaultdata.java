/*
 * Holds store-specific links as shared static fields that store() fills in, picking one set by the
 * cid channel code. For the SlideME channel it checks whether that store's manager app is
 * installed, and uses its own link scheme if so, otherwise web links. Callers should run store()
 * before reading the links, since they start empty.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class Defaultdata {
    public static String defaultUrl="";

    public static int pid_game=18;
    public static String RateUrl="";
    public static String privacyUrl="";
    /**
     * Channel code that store() switches on; the default 2001 selects the Play Store rating link.
     */
    public static int cid=2001;
    public static void store(Context c)
    {
        // Only codes 2001 and 104 change anything; any other cid leaves all three fields
        // unchanged.
        switch(cid)
        {
            case 2001:
                defaultUrl ="";
        RateUrl="https://play.google.com/store/apps/details?id=" + c.getPackageName();
        privacyUrl="https://privacy.example/";
                break;
            
       case 104:
         // Prefer the SlideME app's own scheme when it is installed
         if (isApplicationIstalledByPackageName("com.slideme.sam.manager",c)) {
        RateUrl = "sam://details?id=" + c.getPackageName();
        defaultUrl = "sam://search?q=pub:ExamplePublisher";

        } else {
        RateUrl = "http://slideme.org/app/" + c.getPackageName();
        defaultUrl = "http://slideme.org/user/ExamplePublisher";
        }
                break;
            
        }
    }
    /**
     * Returns false when packageName is null or no package list comes back. Otherwise it scans every
     * installed package for an exact name match.
     */
    public static boolean isApplicationIstalledByPackageName(String packageName,Context context)
    {
        boolean isInstall = false;
        PackageManager pkManager = context.getPackageManager();
        // Flag 0 requests no extra package details, since only package names are compared.
        List<PackageInfo> pkgAppsList  = pkManager.getInstalledPackages(0);
        if (pkgAppsList != null && packageName != null) {
            for (PackageInfo info : pkgAppsList) {
                if (packageName.equals(info.packageName)) {
                    isInstall = true;
                    break;
                }
            }
        }
        return isInstall;
    }
    
}
