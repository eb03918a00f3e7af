/*
 * Members injector for UnityPlayerActivity. injectMembers takes a ChatFriendRepository from the
 * provider and assigns it to the activity's chatFriendRepository field. create builds the injector
 * from that provider. The static injectChatFriendRepository lets a caller set the field with a
 * repository it already holds, bypassing the provider.
 */
package com.prilatec.unityplugin.unity;

import com.belrozo.data.repository.impl.ChatFriendRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnityPlayerActivity_MembersInjector implements MembersInjector<UnityPlayerActivity> {
    private final Provider<ChatFriendRepository> chatFriendRepositoryProvider;

    public UnityPlayerActivity_MembersInjector(
            Provider<ChatFriendRepository> chatFriendRepositoryProvider) {
        this.chatFriendRepositoryProvider = chatFriendRepositoryProvider;
    }

    public static MembersInjector<UnityPlayerActivity> create(
            Provider<ChatFriendRepository> chatFriendRepositoryProvider) {
        return new UnityPlayerActivity_MembersInjector(chatFriendRepositoryProvider);
    }

    @Override
    public void injectMembers(UnityPlayerActivity instance) {
        // Asks the provider on every call, so repeated injection can assign a different repository
        // unless the provider returns the same one.
        injectChatFriendRepository(instance, chatFriendRepositoryProvider.get());
    }

    public static void injectChatFriendRepository(UnityPlayerActivity instance,
                                                  ChatFriendRepository chatFriendRepository) {
        instance.chatFriendRepository = chatFriendRepository;
    }
}
