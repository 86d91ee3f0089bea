/*
 * Works as a composable function object: each call to invoke runs Content, which picks one body by
 * the index fixed at construction. Every branch reads stateMutableState.value and casts it to the
 * type that branch expects: a composable lambda for 0, 1, 2 and any other index, a Boolean for 3
 * and 7, Success for 4, Connecting for 5 and TextFieldValue for 6. A value of another type throws
 * ClassCastException during composition. Reading the value inside composition makes the body
 * recompose when the state changes.
 */
package app.account.ui

import actions.StateAction
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import cn.taltenex.mercury.pair.Connecting
import cn.taltenex.mercury.pair.Success
import androidx.compose.runtime.currentComposer
import icons.IconContents
import androidx.compose.foundation.layout.Box as ContentLayout
import app.misc.SeriesDescriptionContent
import app.misc.SeriesTitleContent
import androidx.compose.ui.res.painterResource as painterFor
import app.ui3.ClickableHelper
import cn.taltenex.mercury.R

// Each index selects one composable body; all of them read the same state
class PairScreenContent(
  private val stateMutableState: State<*>,
  private val index :Int
) : (Composer, Int) -> Unit {

  /**
   * Built once per instance, so every invoke runs the same lambda.
   */
  private val content: @Composable () -> Unit = { Content() }

  /**
   * Runs the body in the caller's composition: built without the Compose compiler, content is a plain
   * () -> Unit whose composables work on the composer of the composition being run, the caller's.
   */
  override fun invoke(composer: Composer, int: Int) {
    content()
  }

  @Composable
  private fun Content() {
    // The index never changes, so an instance always takes the same branch.
    when(index){
      0->{
        (stateMutableState.value as @Composable () -> Unit).invoke()
      }
      1->{
        // The first argument sets mergeDescendants to false, so the wrapped content keeps its own
        // semantics nodes beside the properties from SharedLambdas.semanticsBlock.
        ContentLayout(Modifier.semantics(false, SharedLambdas.semanticsBlock)) {
          (stateMutableState.value as @Composable () -> Unit).invoke()
        }
      }
      2->{
        @Suppress("UNUSED_VARIABLE")
        val local = ContentLocals.local
        (stateMutableState.value as @Composable () -> Unit).invoke()
      }
      3->{
        // The Boolean state picks the drawable: true shows pair_screen_content_image and false
        // shows painter. remember keeps one StateAction across recompositions. Padding comes after
        // size, so the 36dp click area stays and the icon is drawn inside a 12dp inset, leaving
        // 12dp.
        Icon(
          modifier = ClickableHelper.clickable(Modifier.size(36.dp), remember { StateAction(stateMutableState, 0) })
            .padding( 12.dp),
          painter = painterFor(if(stateMutableState.value as Boolean) R.drawable.pair_screen_content_image else R.drawable.painter),
          contentDescription = null,
          tint = Color.White.copy(0.6f)
        )
      }
      4->{
        // Both arguments come from the same Success value. The composer and 0 are passed because
        // show takes them as explicit parameters.
        SeriesTitleContent.show(
          (stateMutableState.value as Success).name,
          (stateMutableState.value as Success).series, currentComposer, 0
        )
      }
      5->{
        SeriesDescriptionContent.show(
          (stateMutableState.value as Connecting).name,
          (stateMutableState.value as Connecting).series, currentComposer, 0
        )
      }
      6->{
        // Padding is applied before background, so the 14dp end gap lies outside the dark fill.
        Row(
          modifier = Modifier.padding(end = 14.dp).background(Color(0xFF1D1D1D), RectangleShape),
          verticalAlignment = Alignment.CenterVertically
        ) {
          IconButton(
            modifier = Modifier.padding(end = 8.dp)
              .size(18.dp),
            onClick = remember { StateAction(stateMutableState, 14) },
            content = IconContents.iconContent
          )
          // Shows the current length against 20, so 7 characters reads "7/20".
          Text(
            text = "${(stateMutableState.value as TextFieldValue).text.length}/20",
            color = Color(0xFFFFFFFF).copy(0.3f),
          )
        }
      }
      7->{
        // Works like index 3, with true showing painter_2 and false showing
        // pair_screen_content_painter, and 21 passed to StateAction.
        Icon(
          modifier = ClickableHelper.clickable(Modifier.size(36.dp), remember { StateAction(stateMutableState, 21) })
            .padding( 12.dp),
          painter = painterFor(if(stateMutableState.value as Boolean) R.drawable.painter_2 else R.drawable.pair_screen_content_painter),
          contentDescription = null,
          tint = Color.White.copy(0.6f)
        )
      }
      else->{
        // Covers every index outside 0 to 7, negatives included. It wraps the content as index 1
        // does, but with u0.z_2.d as the semantics properties.
        Box(Modifier.semantics(false, u0.z_2.d)) {
          (stateMutableState.value as @Composable () -> Unit).invoke()
        }
      }
    }
  }
}
