package app.floateditor

import android.view.View

/** The floating editor whose view fades in and out (AnimationUpdateListener type 5). */
class FloatEditorState(@JvmField val view: View)
