package app.guide2

/** Callback of the guide screens; the callers implement it and call no member of it. */
interface GuideCallback
