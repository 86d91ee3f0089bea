// Stand-in for the name the code uses for AndroidX Activity's BackEventCompat (a predictive back gesture event:
// touch position, progress 0..1 and swipe edge): the real androidx.activity.BackEventCompat.
package gesture

typealias GestureEvent = androidx.activity.BackEventCompat
