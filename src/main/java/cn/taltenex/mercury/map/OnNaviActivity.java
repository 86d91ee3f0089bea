/*
 * Shows a navigation address passed in the launching intent. onCreate needs a non-empty "address"
 * extra, and a "route" extra that is non-null and for which g_2.y returns false; if either fails,
 * the activity finishes without content. When both pass, it inflates the layout and checks that
 * four text views exist. It then shows the address in contentText and attaches a click listener to
 * clickableText.
 */
package cn.taltenex.mercury.map;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import account.delete.MultiActionLambda;

import kotlin.jvm.internal.Intrinsics;

import app.dialog4.BaseActivity;

import app.misc.ViewClicks;
import app.misc.ViewFinder;

import we.g_2;

import app.mapbinding.NaviBinding;
import cn.taltenex.mercury.R;

public final class OnNaviActivity extends BaseActivity {
   /**
    * Assigned from the intent before validation, so it may be null or empty when the activity
    * finishes early.
    */
   public String address;
   public NaviBinding binding;

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      String addressExtra = this.getIntent().getStringExtra("address");
      this.address = addressExtra;
      if (addressExtra != null && addressExtra.length() != 0) {
         String routeExtra = this.getIntent().getStringExtra("route");
         // The route is only checked here; it is never stored or shown.
         if (routeExtra != null && !g_2.y(routeExtra)) {
            View view = this.getLayoutInflater().inflate(R.layout.on_navi_activity, null, false);
            // Id of the view being looked up, reported if it is missing
            int missingId = R.id.first_text;
            // missingId is updated before each lookup, so the exception names the first view that
            // was not found.
            TextView firstText = (TextView) ViewFinder.findChildViewById(R.id.first_text, view);
            if (firstText != null) {
               missingId = R.id.on_navi_activity_second_text;
               TextView secondText = (TextView) ViewFinder.findChildViewById(R.id.on_navi_activity_second_text, view);
               if (secondText != null) {
                  missingId = R.id.on_navi_activity_view;
                  if ((TextView) ViewFinder.findChildViewById(R.id.on_navi_activity_view, view) != null) {
                     missingId = R.id.on_navi_activity_view_2;
                     if ((TextView) ViewFinder.findChildViewById(R.id.on_navi_activity_view_2, view) != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        // Only the first two text views go into the binding; the other two just
                        // have to exist.
                        this.binding = new NaviBinding(root, firstText, secondText, 0);
                        this.setContentView(root);
                        NaviBinding inflate = this.binding;
                        if (inflate == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }

                        // Shows the address checked above, which is known to be non-empty at this
                        // point.
                        inflate.contentText.setText(this.address);
                        inflate = this.binding;
                        if (inflate == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }

                        // Click handling comes from a MultiActionLambda built with 27.
                        ViewClicks.setOnSingleClickListener(inflate.clickableText, new MultiActionLambda(this, 27));
                        return;
                     }
                  }
               }
            }
            // Reached only when a required view is missing; the layout was inflated but never
            // shown.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // The route was missing or rejected, so the activity finishes without setting content.
         this.finish();
         return;
      }

      // The address was missing or empty, so the route extra is never read.
      this.finish();
   }
}
