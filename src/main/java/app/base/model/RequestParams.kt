package app.base.model

/** The parameters of a request, held by the ads graph under a key. */
interface RequestParams
