// Stands in for the game's ItemStack.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;

public class ItemStack {

    public int field_77994_a;
    private final Item item;
    private int damage;

    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        this.damage = damage;
    }

    public Item func_77973_b() {
        return item;
    }

    public int getItemDamage() {
        return damage;
    }

    public ItemStack func_77946_l() {
        return new ItemStack(item, field_77994_a, damage);
    }

    /**
     * No creative-mode or Unbreaking check and the owner is ignored, unlike the game.
     */
    public void func_77972_a(int amount, EntityLivingBase owner) {
        if (item.maxDamage <= 0) {
            return;
        }
        damage += amount;
        if (damage > item.maxDamage) {
            field_77994_a--;
            damage = 0;
        }
    }
}
