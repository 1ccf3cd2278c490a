/*
 * Gives each player a random number from 1 to 7 on first login, keeps it in the player's
 * persistent data under "umbrella_number", and turns that number into powers. The server-side tick
 * handler applies passive effects for numbers 1, 4 and 6. Right-clicks route to useActiveAbility,
 * which runs the active powers for 2, 3, 5 and 7. The /number command reads the stored value, or
 * overwrites it with permission. The death handler tags an unnumbered player who kills a numbered
 * one as a hunter. The handlers share no state beyond these per-player tags.
 */
package com.calrevex.academy;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.List;
import java.util.Random;

import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("umbrella_mod")
public class UmbrellaAcademy {
    public static final String MODID = "umbrella_mod";

    public UmbrellaAcademy() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        Player player = event.getEntity();
        var data = player.getPersistentData();
        // A number is rolled only when the key is absent, so it survives relogs and a value set by
        // /number is kept.
        if (!data.m_128441_("umbrella_number")) {
            // nextInt(7) yields 0 to 6, so adding 1 gives 1 to 7, the same range that /number set
            // accepts.
            int randomNumber = new Random().nextInt(7) + 1;
            data.m_128405_("umbrella_number", randomNumber);
            player.m_213846_(Component.m_237113_("§6[Umbrella Academy] §fYour Number: §b" + randomNumber));
        }
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase on the server side gets past this check, so effects and damage are
        // applied once per tick, from the server.
        if (event.phase != TickEvent.Phase.END || event.side.isClient()) return;

        Player player = event.player;
        // A player with no number, or with 2, 3, 5 or 7, falls through the switch and gets no
        // passive effect.
        int number = player.getPersistentData().m_128451_("umbrella_number");

        switch (number) {
            case 1:
                // Each effect lasts 40 ticks but is reapplied every tick, so it never runs out
                // while the number stays 1.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 5, false, false)); // Resistance
                player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 40, 4, false, false)); // Strength
                player.f_19789_ = 0.0f; // No Fall Damage
                break;
            case 4:
                // Amplifier 254 is the level-255 effect, far above the amplifier 5 used in case 1.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 254, false, false)); // Resistance
                player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 40, 1, false, false)); // Strength
                break;
            case 6:
                // Once per second, damage every living entity within 8 blocks
                if (player.f_19797_ % 20 == 0) {
                    // The query box is the player's bounding box grown by 8, and each living
                    // entity found takes 8.0 damage on every twentieth tick.
                    List<Entity> nearby = player.m_9236_().m_45933_(player, player.m_20191_().m_82400_(8.0));
                    for (Entity e : nearby) {
                        if (e instanceof LivingEntity target) {
                            target.m_6469_(player.m_269291_().m_269425_(), 8.0f);
                        }
                    }
                }
                break;
        }
    }

    @SubscribeEvent
    public void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        if (!event.getLevel().m_5776_()) useActiveAbility(event.getEntity());
    }

    @SubscribeEvent
    public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        if (!event.getLevel().m_5776_()) useActiveAbility(event.getEntity());
    }

    private void useActiveAbility(Player player) {
        // The stored value is the counter plus one. If it already matches, this counter value was
        // already handled, for example when both right-click handlers fire for one click, so the
        // ability runs at most once per counter value.
        if (player.getPersistentData().m_128451_("umbrella_used") == player.f_19797_ + 1) return;
        player.getPersistentData().m_128405_("umbrella_used", player.f_19797_ + 1);
        int number = player.getPersistentData().m_128451_("umbrella_number");

        if (number == 2) {
            // Knife throw - deal damage on impact
            Snowball knife = new Snowball(player.m_9236_(), player) {
                @Override
                protected void m_5790_(EntityHitResult result) {
                    super.m_5790_(result);
                    if (result.m_82443_() instanceof LivingEntity target) {
                        // Deal 7 hearts of thrown damage
                        target.m_6469_(
                                this.m_269291_().m_269390_(this, this.m_19749_()),
                                14.0f
                        );
                    }
                }
            };
            knife.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, 3.0f, 1.0f);
            player.m_9236_().m_7967_(knife);
            // Strength is applied at amplifier 15, but for only 5 ticks right after the throw.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 15));

        } else if (number == 3) {
            // The Rumor Whisper - freeze the target in place
            double range = 10.0;
            Vec3 look = player.m_20154_(); // Look
            // The search box is built from the look vector scaled to 10 and padded by 2, so it
            // covers the space ahead of the player rather than a circle around them.
            var aabb = player.m_20191_().m_82369_(look.m_82490_(range)).m_82400_(2.0);

            for (var target : player.m_9236_().m_45933_(player, aabb)) {
                if (target instanceof LivingEntity livingTarget && target != player) {
                    // Apply Slowness 255 and Jump Boost 255 for 5 seconds
                    livingTarget.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 255));
                    livingTarget.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 100, 255));

                    player.m_213846_(Component.m_237113_("§dI heard a rumor..."));
                    // If it's a player, warn them
                    if (livingTarget instanceof Player targetPlayer) {
                        targetPlayer.m_213846_(Component.m_237113_("§d" + player.m_7755_().getString() + ": §fI heard a rumor that you stopped moving."));
                    }
                    // Which entity gets frozen depends on the order the query returns. The
                    // caster's message is sent only when a target is found.
                    break; // Only target one entity
                }
            }

        } else if(number == 5) {
            // Teleport to the looked-at block (or up to 15 blocks ahead) and slow nearby entities
            double maxRange = 15.0;
            Vec3 eyePosition = player.m_146892_();
            Vec3 lookVector = player.m_20154_();
            Vec3 endPoint = eyePosition.m_82549_(lookVector.m_82490_(maxRange));
            BlockHitResult hitResult = player.m_9236_().m_45547_(new ClipContext(eyePosition, endPoint, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));

            if (hitResult.m_6662_() == HitResult.Type.BLOCK) {
                // The hit point is pushed out along the step components of the hit face, 0.5
                // horizontally and 0.1 vertically. A hit on a top face adds 0.1 to y, and a hit on
                // a face pointing +x adds 0.5 to x, so the player lands just outside the block.
                Vec3 targetPos = hitResult.m_82450_()
                        .m_82520_(hitResult.m_82434_().m_122429_() * 0.5, hitResult.m_82434_().m_122430_() * 0.1, hitResult.m_82434_().m_122431_() * 0.5);
                player.m_6021_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_);
            } else {
                // With no block within 15, the player moves to the full 15-block point on the look
                // line, even in open air.
                player.m_6021_(endPoint.f_82479_, endPoint.f_82480_, endPoint.f_82481_);
            }
            // This query runs after the teleport, so Slowness (amplifier 4, 100 ticks) reaches
            // entities within 4 of the landing point, not the starting point.
            List<Entity> nearby = player.m_9236_().m_45933_(player, player.m_20191_().m_82400_(4.0));
            for (Entity e : nearby) {
                if (e instanceof LivingEntity le) {
                    le.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 4));
                }
            }
        } else if (number == 7) {
            // Launch living entities in the look direction
            double range = 15.0;
            Vec3 look = player.m_20154_();
            var aabb = player.m_20191_().m_82369_(look.m_82490_(range)).m_82400_(2.0);

            for (var target : player.m_9236_().m_45933_(player, aabb)) {
                if (target instanceof LivingEntity && target != player) {
                    // The new velocity is the look vector times 3.5 plus a fixed (1.0, 1.8, 1.0).
                    // For a look of (0, 0, 1) that gives (1.0, 1.8, 4.5).
                    target.m_20256_(look.m_82490_(3.5).m_82520_(1.0, 1.8, 1.0));
                    target.f_19812_ = true; // hurtMarked: sync the new velocity
                }
            }
        }
    }
    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        // Both branches read or write the command source's own player data, so /number set changes
        // the caller's number, not another player's.
        event.getDispatcher().register(Commands.m_82127_("number")
                // /number
                .executes(context -> {
                    int n = context.getSource().m_81375_().getPersistentData().m_128451_("umbrella_number");

                    context.getSource().m_288197_(() -> Component.m_237113_("§eYour Number: §b" + n), false);
                    return 1;
                })
                // /number set <value>
                .then(Commands.m_82127_("set")
                        .requires(source -> source.m_6761_(2)) // Permission level check
                        .then(Commands.m_82129_("value", IntegerArgumentType.integer(1, 7))
                                .executes(context -> {
                                    int v = IntegerArgumentType.getInteger(context, "value");
                                    context.getSource().m_81375_().getPersistentData().m_128405_("umbrella_number", v);

                                    // Message for the admin
                                    context.getSource().m_288197_(() -> Component.m_237113_("§aNumber has been changed to " + v), true);
                                    // Returning 1 reports a single success to the dispatcher.
                                    return 1;
                                })
                        )
                )
        );
    }
    @SubscribeEvent
    public void onDeath(LivingDeathEvent event) {
        if (event.getSource().m_7639_() instanceof Player killer) {
            CompoundTag kData = killer.getPersistentData();
            // A killer counts as unnumbered when the key is missing or holds 0. The rank tag is
            // written only in that case, and only for a player victim whose number is above 0,
            // replacing any earlier rank value.
            if (!kData.m_128441_("umbrella_number") || kData.m_128451_("umbrella_number") == 0) {
                if (event.getEntity() instanceof Player victim) {
                    if (victim.getPersistentData().m_128451_("umbrella_number") > 0) {
                        // A player without a number killed a numbered player
                        kData.m_128359_("rank", "hunter");
                        killer.m_213846_(Component.m_237113_("§4§lDİKKAT: §cYou killed an special person. you are a hunter now!!!"));
                    }
                }
            }
        }
    }
}
