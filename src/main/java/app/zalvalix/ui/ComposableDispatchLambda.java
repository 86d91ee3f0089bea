/*
 * A composable lambda that draws one section of the settings screen for a view model. The mode,
 * given as the constructor's third argument, selects the section: 0 header, 1 position, 2 window
 * size, 3 AI model, 4 translate, 5 footer, 6 side panel files, and 7 or any other value the sound
 * section. Every case casts the first argument to the composer and discards the value of the
 * second. It then passes the stored flags with bit 0 set, so each section is drawn with the view
 * model and flags captured at creation.
 */
package app.zalvalix.ui;

import app.connectivity2.ZalvalixViewModel;
import app.misc2.SettingsScreens;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ComposableDispatchLambda extends Lambda implements me.e_2 {
    public final int mode;
    public final ZalvalixViewModel $viewModel;
    public final int $originalFlags;

    /**
     * The argument order is view model, flags, then mode. Swapping the two ints would draw the
     * wrong section with the wrong flags.
     */
    public ComposableDispatchLambda(ZalvalixViewModel zalvalixViewModel, int i, int index) {
        super(2);
        this.mode = index;
        this.$viewModel = zalvalixViewModel;
        this.$originalFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                x0.m_2 composer = (x0.m_2) obj;
                ((Number) obj2).intValue();
                // Every case derives this value the same way: stored flags of 6 pass 6 | 1 = 7 to
                // x0.d_2.Z.
                int composerKey = x0.d_2.Z(this.$originalFlags | 1);
                SettingsScreens.settingsHeader(this.$viewModel, composer, composerKey);
                return Unit.INSTANCE;
            case 1:
                x0.m_2 composer2 = (x0.m_2) obj;
                ((Number) obj2).intValue();
                int changed2 = x0.d_2.Z(this.$originalFlags | 1);
                SettingsScreens.PositionSection(this.$viewModel, composer2, changed2);
                return Unit.INSTANCE;
            case 2:
                x0.m_2 composer3 = (x0.m_2) obj;
                ((Number) obj2).intValue();
                int changed3 = x0.d_2.Z(this.$originalFlags | 1);
                SettingsScreens.WindowSizeSection(this.$viewModel, composer3, changed3);
                return Unit.INSTANCE;
            case 3:
                x0.m_2 composer4 = (x0.m_2) obj;
                ((Number) obj2).intValue();
                int changed4 = x0.d_2.Z(this.$originalFlags | 1);
                SettingsScreens.AiModelSection(this.$viewModel, composer4, changed4);
                return Unit.INSTANCE;
            case 4:
                x0.m_2 composer5 = (x0.m_2) obj;
                ((Number) obj2).intValue();
                int changed5 = x0.d_2.Z(this.$originalFlags | 1);
                SettingsScreens.TranslateSection(this.$viewModel, composer5, changed5);
                return Unit.INSTANCE;
            case 5:
                x0.m_2 composer6 = (x0.m_2) obj;
                ((Number) obj2).intValue();
                int changed6 = x0.d_2.Z(this.$originalFlags | 1);
                SettingsScreens.settingsFooter(this.$viewModel, composer6, changed6);
                return Unit.INSTANCE;
            case 6:
                x0.m_2 composer7 = (x0.m_2) obj;
                ((Number) obj2).intValue();
                int changed7 = x0.d_2.Z(this.$originalFlags | 1);
                SettingsScreens.SidePanelFilesSection(this.$viewModel, composer7, changed7);
                return Unit.INSTANCE;
            // Covers mode 7 and any unexpected value, so an out-of-range mode draws SoundSection
            // instead of throwing.
            default:
                x0.m_2 composer8 = (x0.m_2) obj;
                ((Number) obj2).intValue();
                int changed8 = x0.d_2.Z(this.$originalFlags | 1);
                SettingsScreens.SoundSection(this.$viewModel, composer8, changed8);
                return Unit.INSTANCE;
        }
    }
}
