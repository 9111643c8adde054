package app.guide.dazibao

/** On dismiss: cancels the guide's animator and its timed dismissal. */
typealias ClickLambdaFunction = AnimatorDismissConsumer<Boolean>
