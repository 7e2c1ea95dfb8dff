package T5

/**
 * The slot-table "empty" marker as the decompiled composables compare with it (R8 name of the
 * type of Composer.Empty): [T.s_2.K] hands this marker back where the running composer has
 * Composer.Empty.
 */
class e_2 internal constructor()
