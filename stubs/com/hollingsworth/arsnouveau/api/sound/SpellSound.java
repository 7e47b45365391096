// Stand-in for Ars Nouveau's SpellSound.
package com.hollingsworth.arsnouveau.api.sound;

public class SpellSound {
}
