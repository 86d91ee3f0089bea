package app.relay;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by ConnectStateCollector2, ConnectStateLambda, DeepSuspendSwitchCollector, FrameContentBinding and others.
 */
public final class GlassesSettingsBinding implements ViewBinding {
    public final int kind;
    public final View root;
    public View disconnectButton;
    public View progressIndicator;
    public View closeButton;
    public final View container;
    public final View rightPanel;
    public final View leftPanel;
    public final app.content.ContentBinding rowG;
    public final app.content.ContentBinding rowD;
    public final app.content.ContentBinding rowI;
    public final app.query.SwitchRowBinding rowE;
    public final app.query.SwitchRowBinding rowJ;
    public final app.content.ContentBinding rowF;
    public final app.content.ContentBinding rowH;
    public final android.widget.TextView tetheringStatusText;
    public final androidx.appcompat.widget.AppCompatButton btnUnpair;
    public final Object contentBinding;
    public final app.common.ContentBinding actionButtonItem;
    public final View rowsContainer;
    public final app.query.SwitchRowBinding switchRowK;
    public final app.query.SwitchRowBinding switchRowJ;
    public final app.item.ContentBinding wifiItem;
    public final app.items.ContentBinding batteryRow;
    public final View linkText;
    public final app.items.ContentBinding marsRow;
    public final app.items.ContentBinding item1;
    public final app.query.SwitchRowBinding switchRow2;
    public final View tetheringLabel;
    public final app.query.SwitchRowBinding tetheringRow;
    public final Object wifiRow;
    public final app.items.ContentBinding item2;
    public final app.query.SwitchRowBinding batteryPercentRow;
    public final app.items.ContentBinding item3;
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final View moutanOption;
    public final View cnOption;
    public final View jpOption;
    public final View krOption;
    public final View enOption;
    public final View ydOption;
    public final View okButton;
    public final View translateToLayout;
    public final View translateSwitch;
    public final View selectLayout;
    public final View originalLanguageText;
    public final View shiftToLanguageText;

    public GlassesSettingsBinding(android.view.View p0, androidx.appcompat.widget.AppCompatButton p1, app.content.ContentBinding p2, app.query.SwitchRowBinding p3, app.content.ContentBinding p4, app.content.ContentBinding p5, app.content.ContentBinding p6, app.content.ContentBinding p7, app.query.SwitchRowBinding p8, android.widget.LinearLayout p9, cn.taltenex.mercury.main.glasses.settings.InterceptLinearLayout p10, cn.taltenex.mercury.main.glasses.settings.InterceptLinearLayout p11, com.google.android.material.progressindicator.CircularProgressIndicator p12, android.widget.TextView p13, int p14) {
        // Kind 5 (the glasses settings page): unpair button, rows D to J, the row container and the
        // two intercepting rows L and M, the sync progress and the tethering status text.
        this.kind = p14;
        this.root = p0;
        this.disconnectButton = p1;
        this.progressIndicator = p12;
        this.container = p9;
        this.rightPanel = p11;
        this.leftPanel = p10;
        this.rowG = p5;
        this.rowD = p2;
        this.rowI = p7;
        this.rowE = p3;
        this.rowJ = p8;
        this.rowF = p4;
        this.rowH = p6;
        this.tetheringStatusText = p13;
        this.btnUnpair = p1;
        this.contentBinding = null;
        // Row I names the app the glasses' action button opens (UpdateActionButtonBlock writes its value text).
        this.actionButtonItem = app.common.ContentBinding.of(p7);
        this.rowsContainer = null;
        this.switchRowK = null;
        this.switchRowJ = null;
        this.wifiItem = null;
        this.batteryRow = null;
        this.linkText = null;
        this.marsRow = null;
        this.item1 = null;
        this.switchRow2 = null;
        this.tetheringLabel = null;
        this.tetheringRow = null;
        this.wifiRow = null;
        this.item2 = null;
        this.batteryPercentRow = null;
        this.item3 = null;
        this.actionButton = null;
        this.moutanOption = null;
        this.cnOption = null;
        this.jpOption = null;
        this.krOption = null;
        this.enOption = null;
        this.ydOption = null;
        this.okButton = null;
        this.translateToLayout = null;
        this.translateSwitch = null;
        this.selectLayout = null;
        this.originalLanguageText = null;
        this.shiftToLanguageText = null;
    }

    public GlassesSettingsBinding(android.widget.LinearLayout p0, androidx.appcompat.widget.AppCompatButton p1, app.items.ContentBinding p2, app.query.SwitchRowBinding p3, app.items.ContentBinding p4, app.items.ContentBinding p5, app.items.ContentBinding p6, app.items.ContentBinding p7, app.query.SwitchRowBinding p8, app.query.SwitchRowBinding p9, app.items.ContentBinding p10, android.widget.LinearLayout p11, Object p12, android.widget.TextView p13, android.widget.TextView p14) {
        this.kind = -1;
        this.root = (View) p0;
        this.container = null;
        this.rightPanel = null;
        this.leftPanel = null;
        this.rowG = null;
        this.rowD = null;
        this.rowI = null;
        this.rowE = null;
        this.rowJ = null;
        this.rowF = null;
        this.rowH = null;
        this.tetheringStatusText = null;
        this.btnUnpair = null;
        // RomUpdateLambda marks a new firmware version on the firmware update row (marsRow).
        this.contentBinding = content.ContentBinding.of(p10);
        this.actionButtonItem = null;
        this.rowsContainer = p11;
        this.switchRowK = p9;
        this.switchRowJ = p8;
        this.wifiItem = app.item.ContentBinding.of(p4);
        this.batteryRow = p2;
        this.linkText = p14;
        this.marsRow = p10;
        this.item1 = p5;
        this.switchRow2 = p9;
        this.tetheringLabel = p13;
        this.tetheringRow = p8;
        this.wifiRow = p4;
        this.item2 = p6;
        this.batteryPercentRow = p3;
        this.item3 = p7;
        this.actionButton = p1;
        this.moutanOption = null;
        this.cnOption = null;
        this.jpOption = null;
        this.krOption = null;
        this.enOption = null;
        this.ydOption = null;
        this.okButton = null;
        this.translateToLayout = null;
        this.translateSwitch = null;
        this.selectLayout = null;
        this.originalLanguageText = null;
        this.shiftToLanguageText = null;
    }

    /**
     * The note STT language sheet: the six recognition options, the translate switch with its
     * target row and the two language labels, and the OK button.
     */
    public GlassesSettingsBinding(android.widget.LinearLayout p0, View moutanOption, View cnOption, View jpOption, View krOption, View enOption, View ydOption, View okButton, View translateToLayout, View translateSwitch, View selectLayout, View originalLanguageText, View shiftToLanguageText) {
        this.kind = -1;
        this.root = p0;
        this.container = null;
        this.rightPanel = null;
        this.leftPanel = null;
        this.rowG = null;
        this.rowD = null;
        this.rowI = null;
        this.rowE = null;
        this.rowJ = null;
        this.rowF = null;
        this.rowH = null;
        this.tetheringStatusText = null;
        this.btnUnpair = null;
        this.contentBinding = null;
        this.actionButtonItem = null;
        this.rowsContainer = null;
        this.switchRowK = null;
        this.switchRowJ = null;
        this.wifiItem = null;
        this.batteryRow = null;
        this.linkText = null;
        this.marsRow = null;
        this.item1 = null;
        this.switchRow2 = null;
        this.tetheringLabel = null;
        this.tetheringRow = null;
        this.wifiRow = null;
        this.item2 = null;
        this.batteryPercentRow = null;
        this.item3 = null;
        this.actionButton = null;
        this.moutanOption = moutanOption;
        this.cnOption = cnOption;
        this.jpOption = jpOption;
        this.krOption = krOption;
        this.enOption = enOption;
        this.ydOption = ydOption;
        this.okButton = okButton;
        this.translateToLayout = translateToLayout;
        this.translateSwitch = translateSwitch;
        this.selectLayout = selectLayout;
        this.originalLanguageText = originalLanguageText;
        this.shiftToLanguageText = shiftToLanguageText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
