/*
 * Packs twelve unrelated orderings into one Comparator chosen by kind, plus a default that uses
 * the first argument's compareTo. Each case casts both arguments to its own type, so objects of
 * any other type throw ClassCastException.
 */
package app.countdown;

import android.view.View;

import cn.taltenex.mercury.remember.entity.RememberData;
import cn.taltenex.mercury.zalvalix.model.local.entity.FileHistory;

import com.amap.api.col._3nl.l7_2;
import com.amap.api.maps.offlinemap.OfflineMapCity;

import j2.K_2;
import j2.T_2;

import J1.h_2;

import app.misc2.T3_2;

import app.support.f_2;

import java.io.File;
import java.util.Comparator;
import java.util.WeakHashMap;

public final class SortComparator implements Comparator {
    // Selects which of the merged comparators is applied.
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            // Kinds 0 and 1 run the same comparison of CountdownModel.remainingSeconds through
            // T3_2.a.
            case 0:
                CountdownModel countdownModel = (CountdownModel) obj;
                CountdownModel countdownModel2 = (CountdownModel) obj2;
                return T3_2.a(countdownModel.remainingSeconds, countdownModel2.remainingSeconds);
            case 1:
                CountdownModel countdownModel3 = (CountdownModel) obj;
                CountdownModel countdownModel4 = (CountdownModel) obj2;
                return T3_2.a(countdownModel3.remainingSeconds, countdownModel4.remainingSeconds);
            case 2:
                h_2 first = (h_2) obj;
                h_2 second = (h_2) obj2;
                return first.b - second.b;
            case 3:
                // The arguments reach T3_2.a swapped, so createTime is compared in the opposite
                // direction to kinds 0, 1 and 11.
                RememberData rememberData = (RememberData) obj2;
                return T3_2.a(rememberData.getCreateTime(), ((RememberData) obj).getCreateTime());
            case 4:
                return ((View) obj).getTop() - ((View) obj2).getTop();
            case 5:
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap weakHashMap = T_2.a;
                // The higher K_2.g value comes first, so 4.0 against 2.0 returns -1. Equal values,
                // or NaN on either side, return 0.
                float z = K_2.g(view);
                float z2 = K_2.g(view2);
                return z > z2 ? -1 : z < z2 ? 1 : 0;
            case 6:
                // Swapped like kind 3, which reverses the lastModified comparison.
                return T3_2.a(((FileHistory) obj2).getLastModified(), ((FileHistory) obj).getLastModified());
            case 7:
                androidx.viewpager.widget.d_2 firstItem = (androidx.viewpager.widget.d_2) obj;
                androidx.viewpager.widget.d_2 secondItem = (androidx.viewpager.widget.d_2) obj2;
                int firstPosition = firstItem.b;
                int secondPosition = secondItem.b;
                return firstPosition - secondPosition;
            case 8:
                OfflineMapCity offlineMapCity = (OfflineMapCity) obj;
                // Compares the first characters of getJianpin and, only on a tie, the second: "bj"
                // against "bd" gives 'j' - 'd' = 6, so the first city sorts after. Both texts need
                // two characters whenever their first characters match.
                char[] charArray = ((OfflineMapCity) obj2).getJianpin().toCharArray();
                char[] charArray2 = offlineMapCity.getJianpin().toCharArray();
                return charArray2[0] != charArray[0] ? charArray2[0] - charArray[0] : charArray2[1] - charArray[1];
            case 9:
                l7_2 firstEntry = (l7_2) obj;
                l7_2 secondEntry = (l7_2) obj2;
                // Second minus first, so a larger c sorts earlier.
                int secondValue = secondEntry.c;
                int firstValue = firstEntry.c;
                return secondValue - firstValue;
            case 10:
                // The swapped Long.compare puts the most recently modified file first.
                return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
            case 11:
                return T3_2.a(((f_2) obj).a, ((f_2) obj2).a);
            default:
                // Any kind above 11 or below 0 lands here.
                return ((Comparable) obj).compareTo((Comparable) obj2);
        }
    }
}
