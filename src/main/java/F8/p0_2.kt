package F8

/** R8 name of the app's ActionLambda (id 0: a query opens its search results). */
typealias p0_2 = app.ui.compose2.ActionLambda
