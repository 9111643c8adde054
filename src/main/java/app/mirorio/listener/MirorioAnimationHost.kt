package app.mirorio.listener

/** The scratch card page's holder under the other name its card animation loader ([CompositionLoader]) uses. */
typealias MirorioAnimationHost = MirorioHost
