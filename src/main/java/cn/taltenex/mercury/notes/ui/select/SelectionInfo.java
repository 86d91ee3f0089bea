/*
 * Mutable holder for a selection's start and end offsets and its text, with no checks between
 * them.
 */
package cn.taltenex.mercury.notes.ui.select;

/**
 * <p>描述：暂存选中文本信息辅助类</p>
 */
public class SelectionInfo {
    public int mStart;//选中文本在整段文本的开始位
    public int mEnd;//选中文本在整段文本的结束位
    public String mSelectionContent;//选中文本的内容
}
