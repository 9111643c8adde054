package app.award.api

/**
 * Common base type for award providers.
 */
abstract class AwardBase
