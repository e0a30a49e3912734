/*
 * Adds attribute field_23721 with value 2.0 to the builder that class_7298's static method_42655
 * returns, after that method has finished building it.
 */
package net.quasaza.usefull_allays.mixin;

import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7298;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_7298.class)
public class AllayAttributesMixin {

    @Inject(method = "method_42655", at = @At("TAIL"))
    private static void addAttackAttribute(CallbackInfoReturnable<class_5132.class_5133> cir) {
        // Runs at TAIL so the builder already exists; the return value is changed in place instead
        // of being replaced.
        cir.getReturnValue().method_26868(class_5134.field_23721, 2.0);
    }

}
