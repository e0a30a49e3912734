/*
 * Adds ownership and owner-assisted attacks to class_7298 entities. Using a field_8071 item on an
 * untamed one consumes the item and, on the server side, gives a one in three chance to store the
 * player's UUID as owner. At the start of method_5773, a tamed entity holding a class_1831 item
 * copies a target from its owner. The owner UUID is saved and loaded under the "AllayOwner" NBT
 * key. A class_1366 goal added at construction only runs while the entity is tamed and armed.
 */
package net.quasaza.usefull_allays.mixin;

import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1366;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1831;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_5712;
import net.minecraft.class_7298;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_7298.class)
public abstract class UsefullAllaysMixin extends class_1314 {

    /**
     * Null means untamed. Only tame() on the server side or readCustomData set it, and nothing
     * here clears it, so taming lasts.
     */
    @Unique
    private UUID ownerUuid;

    /**
     * Exists only so the class can extend class_1314; Mixin does not merge constructors declared
     * in a mixin into the target.
     */
    protected UsefullAllaysMixin(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * True only when the method_6047() stack is non-empty and its item is a class_1831; both the
     * target copying and the added goal require this.
     */
    private boolean hasWeapon() {
        class_1799 stack = method_6047();
        if (stack.method_7960()) {
            return false;
        } else {
            return stack.method_7909() instanceof class_1831;
        }
    }
    @Unique
    public boolean isTamed() {
        return this.ownerUuid != null;
    }

    @Unique
    public class_1657 getOwner() {
        if (this.ownerUuid == null) {
            return null;
        }
        // Looks the player up in the world by UUID on each call, so callers such as
        // copyOwnerTarget still check the result for null.
        return this.method_37908().method_18470(this.ownerUuid);
    }

    /**
     * Returns early and leaves the original method_5992 alone when already tamed or when the held
     * stack is not field_8071; otherwise it always cancels with field_5812.
     */
    @Inject(method = "method_5992", at = @At("HEAD"), cancellable = true)
    private void tame(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1799 stack = player.method_5998(hand);
        if (this.isTamed() || !stack.method_31574(class_1802.field_8071)) {
            return;
        }
        // The sound, the game event and the item use happen on both sides before the side check;
        // no item is used when the player's field_7477 flag is set.
        this.method_5783(this.method_18869(stack), 1.0F, 1.0F);
        this.method_32876(class_5712.field_28735);
        if (!player.method_31549().field_7477) {
            stack.method_7934(1);
        }
        // Only the side where method_8608() is false rolls and sets the owner, which is also what
        // makes the cast to class_3218 below valid.
        if (!this.method_37908().method_8608()) {
            // one in three chance to tame per feeding
            if (this.field_5974.method_43057() < 0.33F) {
                // A roll of 0.2 tames, while 0.5 plays field_15008 with field_11231 particles
                // instead; both branches put the particles 0.5 above method_23318().
                ownerUuid = player.method_5667();
                this.method_5783(class_3417.field_14709, 1.0F, 2.0F);
                ((class_3218) this.method_37908()).method_14199(class_2398.field_11201, this.method_23317(), this.method_23318() + 0.5, this.method_23321(), 7, 0.5, 0.5, 0.5, 0.0);
            } else {
                this.method_5783(class_3417.field_15008, 1.0F, 2.0F);
                ((class_3218) this.method_37908()).method_14199(class_2398.field_11231, this.method_23317(), this.method_23318() + 0.5, this.method_23321(), 7, 0.5, 0.5, 0.5, 0.0);
            }
        }
        // Also reached when the roll fails, so every feeding counts as handled and uses up one
        // item.
        cir.setReturnValue(class_1269.field_5812);
    }


    @Inject(method = "method_5773", at = @At("HEAD"))
    private void copyOwnerTarget(CallbackInfo ci) {
        // Each check returns without calling method_5980, so an untamed, unarmed or ownerless
        // entity keeps whatever target it already had.
        if (!this.isTamed())
            return;


        if (!hasWeapon())
            return;


        class_1657 owner = getOwner();
        if (owner == null)
            return;


        class_1309 ownerTarget = owner.method_6052();


        class_1309 ownerAttacker = owner.method_6065();


        // The owner's method_6052() wins when it is alive; method_6065() is used only when the
        // first is null or not alive, and with neither nothing changes.
        class_1309 chosenTarget = null;
        if (ownerTarget != null && ownerTarget.method_5805()) {
            chosenTarget = ownerTarget;
        } else if (ownerAttacker != null && ownerAttacker.method_5805()) {
            chosenTarget = ownerAttacker;
        }

        if (chosenTarget == null) return;

        // never attack other tamed allays
        if (chosenTarget instanceof class_7298 allayTarget) {
            // Casting through Object works because this mixin is applied to class_7298, so every
            // class_7298 has isTamed(); untamed ones can still be targeted.
            if (((UsefullAllaysMixin) (Object) allayTarget).isTamed()) return;
        }

        this.method_5980(chosenTarget);
    }


    @Inject(method = "method_5652", at = @At("TAIL"))
    private void writeCustomData(class_2487 nbt, CallbackInfo ci) {
        // Writes the key only when tamed, so an untamed entity saves no extra data and stays
        // untamed when loaded.
        if (ownerUuid != null) {
            nbt.method_25927("AllayOwner", ownerUuid);
        }
    }

    @Inject(method = "method_5749", at = @At("TAIL"))
    private void readCustomData(class_2487 nbt, CallbackInfo ci) {
        // Checks for the key first so that data without it leaves ownerUuid null.
        if (nbt.method_25928("AllayOwner")) {
            ownerUuid = nbt.method_25926("AllayOwner");
        }
    }

    @Inject(method = "<init>", at = @At("TAIL"))
    private void onConstruct(class_1299<? extends class_7298> entityType, class_1937 world, CallbackInfo ci) {
        // Registered at priority 2 after construction; both overridden checks also require being
        // tamed and armed, so losing the weapon stops the goal even mid-run.
        this.field_6201.method_6277(2, new class_1366(this, 1.2D, true) {
            @Override
            public boolean method_6264() {
                return UsefullAllaysMixin.this.isTamed() && UsefullAllaysMixin.this.hasWeapon() && super.method_6264();
            }

            @Override
            public boolean method_6266() {
                return UsefullAllaysMixin.this.isTamed() && UsefullAllaysMixin.this.hasWeapon() && super.method_6266();
            }
        });
    }
}
