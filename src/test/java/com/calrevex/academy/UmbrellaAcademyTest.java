/*
 * Each test runs on a fresh Host, where the operator has already logged in and a mob stands 5
 * blocks ahead. Tests drive the mod by posting events or through play, which runs commands, two
 * right-clicks and 20 ticks. They then check the chat, effects, position, motion, health or stored
 * data the mod leaves.
 */
package com.calrevex.academy;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.Assert.*;

import example.Host;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.Test;

public class UmbrellaAcademyTest extends Host {
    /**
     * Prints each effect as name, amplifier, duration, so "strength 4 40" is amplifier 4 lasting
     * 40; entries come sorted by name.
     */
    static String effects(LivingEntity entity) {
        return entity.effects.values().stream().map(e -> e.effect() + " " + e.amplifier() + " " + e.duration()).toList().toString();
    }

    @Test
    public void joinGivesANumberOnce() {
        // Host's constructor already posted one login, so a single chat line shows that the repeat
        // login gives no second number.
        EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        int number = player.getPersistentData().m_128451_("umbrella_number");
        assertEquals("[§6[Umbrella Academy] §fYour Number: §b" + number + "]", player.chat.toString());
        assertTrue(number > 0 && number < 8);
    }

    @Test
    public void numberShowsWhatOperatorsSetFromOneToSeven() {
        play("number set 5", "number set 0", "number set 8", "number");
        // Chat index 0 is the login line and "set 5" adds index 1; "set 0" and "set 8" add one
        // line each, since play turns errors into a §c line, so the plain query's reply lands at
        // index 4.
        assertEquals("§aNumber has been changed to 5 §eYour Number: §b5", player.chat.get(1) + " " + player.chat.get(4));
        assertThrows(IllegalArgumentException.class, () -> run("number set 6", 1));
    }

    @Test
    public void passivesOnServerEndTicks() {
        player.f_19789_ = 3;
        play("number set 1");
        assertEquals("[resistance 5 40, strength 4 40] 0.0", effects(player) + " " + player.f_19789_);
        play("number set 4");
        assertEquals("[resistance 254 40, strength 1 40]", effects(player));
        play("number set 6");
        assertEquals(12, mob.health, 0);
    }

    @Test
    public void knifeHitsTheMobAhead() {
        play("number set 2");
        assertEquals("6.0 [strength 15 5] 2", mob.health + " " + effects(player) + " " + level.entities().size());
    }

    @Test
    public void rumorFreezesTheFirstTarget() {
        play("number set 3");
        assertEquals("[jump_boost 255 100, slowness 255 100] §dI heard a rumor...", effects(mob) + " " + player.chat.get(2));
    }

    @Test
    public void teleportToTheGroundLookedAt() {
        play("number set 5");
        // play sets pitch 10, so from eye height 1.62 the look meets y = 0 after 1.62 / sin 10° ≈
        // 9.33 blocks, at z ≈ 9.19; the player ends 0.10 above that point.
        assertEquals("0.00, 0.10, 9.19 [slowness 4 100]", player.position + " " + effects(mob));
    }

    @Test
    public void launchPushesAlongTheLook() {
        play("number set 7");
        assertEquals("1.00, 1.19, 4.45 true", mob.motion + " " + mob.f_19812_);
    }

    @Test
    public void unnumberedKillerOfANumberedPlayerBecomesHunter() {
        Player killer = new Player("Killer");
        EVENT_BUS.post(new LivingDeathEvent(player, killer.m_269291_()));
        assertEquals("hunter [§4§lDİKKAT: §cYou killed an special person. you are a hunter now!!!]", killer.getPersistentData().get("rank") + " " + killer.chat);
    }
}
