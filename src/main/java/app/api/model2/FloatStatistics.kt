/*
 * Fixes the Statistics type to Float, so max, min and avg are nullable Floats.
 */
package app.api.model2

class FloatStatistics : Statistics<Float>()
