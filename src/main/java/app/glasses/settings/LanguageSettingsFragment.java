/*
 * Shows the glasses' supported languages as a list with the current one marked. onCreateView binds
 * the root, the list and a title view by hand and attaches a toolbar. onViewCreated reads the
 * current language from SettingsViewModel, sets the toolbar title and back action, and hands the
 * items from buildLanguageItems to a ListAdapter. buildLanguageItems maps each supported tag to a
 * Language and keeps only locales that localeNames has a key for, then passes the result on with
 * SortComparator(1). The same item list goes to both the adapter and its ActionLambda callback, so
 * both work on one instance.
 */
package app.glasses.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.apps.ActionLambda;
import app.camera.SortComparator;
import app.dispatch.ClickHandler;
import app.misc.ByteBufferDecoder;
import app.misc.ViewFinder;
import app.relay.RelayController;
import app.stats.Dispatcher;
import cn.taltenex.mercury.R;

import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LanguageSettingsFragment extends HiltConnectFragment {
    public Dispatcher binding;
    public final Object languageNames = ByteBufferDecoder.localeNames();
    /**
     * Empty until onViewCreated reads it. An item is marked selected only when its tag equals this
     * string exactly.
     */
    public String language = "";
    public RelayController toolBarBinding;
    public final A.k0_2 viewModel = new A.k0_2(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new ActivityLookup(this, 0), new ActivityLookup(this, 2), new ActivityLookup(this, 1));

    public final ArrayList buildLanguageItems() {
        Iterable<String> supportedLanguages = (Iterable) ((GeneralSettingsRequest.GeneralSettings) ((SettingsViewModel) this.viewModel.getValue()).generalSettingsFlow.getValue()).getSupportedLanguages();
        ArrayList arrayList2 = new ArrayList(ae.p_2.l(supportedLanguages, 10));
        Iterator it = supportedLanguages.iterator();
        while (it.hasNext()) {
            String languageTag = (String) it.next();
            // Plain Japanese is shown under the Japan locale
            if (Intrinsics.areEqual(languageTag, Locale.JAPANESE.toLanguageTag())) {
                // For example, supported tags ["en", "ja"] become ["en", "ja-JP"]. With a current
                // language of "ja-JP" the second item is selected, but with "ja" no item is,
                // because the comparison below uses the rewritten tag.
                languageTag = Locale.JAPAN.toLanguageTag();
            }
            arrayList2.add(languageTag);
        }
        ArrayList arrayList3 = new ArrayList(ae.p_2.l(arrayList2, 10));
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            String str = (String) it2.next();
            Locale forLanguageTag = Locale.forLanguageTag(str);
            Intrinsics.checkNotNullExpressionValue(forLanguageTag, "forLanguageTag(...)");
            Intrinsics.checkNotNull(str);
            // equals is exact and case-sensitive, so "en" and "en-US" never match each other.
            arrayList3.add(new Language(forLanguageTag, str, str.equals(this.language)));
        }
        ArrayList languages = new ArrayList();
        Iterator it3 = arrayList3.iterator();
        while (it3.hasNext()) {
            Object item = it3.next();
            // Keys are Locale objects, so a tag whose Locale has no key is dropped. Locale.equals
            // compares language, country, script and variant, so en and en-US count as different
            // keys.
            if (ByteBufferDecoder.localeNames().keySet().contains(((Language) item).locale)) {
                languages.add(item);
            }
        }
        return ae.n.V((Collection) ae.n.O((Iterable) ae.n.M(languages), new SortComparator(1)));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.language_settings_fragment, (ViewGroup) null, false);
        // missingId tracks the view being looked up, so the exception below names the first
        // required view that is absent. For example, if side_list is found but
        // language_settings_fragment_view is not, the message names the latter.
        int missingId = R.id.side_list;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.side_list, inflate);
        if (recyclerView != null) {
            missingId = R.id.language_settings_fragment_view;
            if (((TextView) ViewFinder.find(R.id.language_settings_fragment_view, inflate)) != null) {
                ConstraintLayout root = (ConstraintLayout) inflate;
                this.binding = new Dispatcher(root, recyclerView, 18);
                this.toolBarBinding = RelayController.bindToolbar(root);
                Dispatcher dispatcher = this.binding;
                if (dispatcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout root2 = (ConstraintLayout) dispatcher.first;
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                return root2;
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Read before buildLanguageItems runs below, because each item's selected flag is compared
        // against this value.
        this.language = ((GeneralSettingsRequest.GeneralSettings) ((SettingsViewModel) this.viewModel.getValue()).generalSettingsFlow.getValue()).getLanguage();
        RelayController relayController = this.toolBarBinding;
        if (relayController != null) {
            String title = getString(R.string.glasses_settings_language);
            ((MaterialToolbar) relayController.toolbar).setTitle(title);
            RelayController relayController2 = this.toolBarBinding;
            if (relayController2 != null) {
                ((MaterialToolbar) relayController2.toolbar).setNavigationOnClickListener(new ClickHandler(this, 6));
                ArrayList buildLanguageItems = buildLanguageItems();
                Dispatcher dispatcher = this.binding;
                if (dispatcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                RecyclerView recyclerView = (RecyclerView) dispatcher.second;
                // The adapter and the ActionLambda callback get the same list instance, together
                // with the RecyclerView and this fragment.
                recyclerView.setAdapter(new ListAdapter(requireContext, buildLanguageItems, (Map) this.languageNames, new ActionLambda(buildLanguageItems, this, recyclerView, 3)));
                recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
        throw null;
    }
}
