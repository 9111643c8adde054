package OO0OOO0.oOo00O0

/** The renamed kotlinx Job (the registry's refresh job). */
typealias o0Oo00O = kotlinx.coroutines.Job
