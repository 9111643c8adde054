package app.common.base.core.arch.holder

/** The data holder a list's presenter is given. */
interface Repository
