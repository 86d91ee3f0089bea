// Stand-in for kotlinx.coroutines.Incomplete under its minified name (R8): the state of a job that has not completed
// (what h0_2.a.get(job) gives for such a job).
package ye

interface X_2
