-- Stand-in for the forum database, which belongs to phpBB 2 (a host program, not part of this module).
-- Only the phpBB 2 tables and sequences that the forum plug-in touches, with phpBB 2's own column
-- names and types (its PostgreSQL schema), and only the columns that the plug-in reads or writes.
-- scripts/testdb.sh loads this file into the forum database (forumdb).

CREATE SEQUENCE phpbb_categories_id_seq;
CREATE SEQUENCE phpbb_groups_id_seq;
CREATE SEQUENCE phpbb_posts_id_seq;
CREATE SEQUENCE phpbb_topics_id_seq;

CREATE TABLE phpbb_categories (
	cat_id int DEFAULT nextval('phpbb_categories_id_seq') NOT NULL,
	cat_title varchar(100),
	CONSTRAINT phpbb_categories_pkey PRIMARY KEY (cat_id)
);

CREATE TABLE phpbb_forums (
	forum_id int4 DEFAULT '0' NOT NULL,
	cat_id int4,
	forum_name varchar(150),
	forum_desc text,
	forum_status int2 DEFAULT '0' NOT NULL,
	CONSTRAINT phpbb_forums_pkey PRIMARY KEY (forum_id)
);

CREATE TABLE phpbb_topics (
	topic_id int DEFAULT nextval('phpbb_topics_id_seq') NOT NULL,
	forum_id int4 DEFAULT '0' NOT NULL,
	topic_title varchar(60) DEFAULT '' NOT NULL,
	topic_poster int4 DEFAULT '0' NOT NULL,
	topic_time int4 DEFAULT '0' NOT NULL,
	topic_views int4 DEFAULT '0' NOT NULL,
	topic_replies int4 DEFAULT '0' NOT NULL,
	topic_status int2 DEFAULT '0' NOT NULL,
	topic_vote int2 DEFAULT '0' NOT NULL,
	topic_type int2 DEFAULT '0' NOT NULL,
	topic_last_post_id int4 DEFAULT '0' NOT NULL,
	topic_first_post_id int4 DEFAULT '0' NOT NULL,
	topic_moved_id int4 DEFAULT '0' NOT NULL,
	CONSTRAINT phpbb_topics_pkey PRIMARY KEY (topic_id)
);

CREATE TABLE phpbb_posts (
	post_id int DEFAULT nextval('phpbb_posts_id_seq') NOT NULL,
	topic_id int4 DEFAULT '0' NOT NULL,
	forum_id int4 DEFAULT '0' NOT NULL,
	poster_id int4 DEFAULT '0' NOT NULL,
	CONSTRAINT phpbb_posts_pkey PRIMARY KEY (post_id)
);

CREATE TABLE phpbb_posts_text (
	post_id int4 DEFAULT '0' NOT NULL,
	post_subject varchar(60),
	post_text text,
	CONSTRAINT phpbb_posts_text_pkey PRIMARY KEY (post_id)
);

CREATE TABLE phpbb_topics_watch (
	topic_id int4,
	user_id int4,
	notify_status int2 DEFAULT '0' NOT NULL
);

CREATE TABLE phpbb_users (
	user_id int4 NOT NULL,
	user_active int2,
	username varchar(25) DEFAULT '' NOT NULL,
	user_password varchar(32) DEFAULT '' NOT NULL,
	user_regdate int4 DEFAULT '0' NOT NULL,
	user_email varchar(255),
	CONSTRAINT phpbb_users_pkey PRIMARY KEY (user_id)
);

CREATE TABLE phpbb_groups (
	group_id int DEFAULT nextval('phpbb_groups_id_seq') NOT NULL,
	group_type int2 DEFAULT '1' NOT NULL,
	group_name varchar(40) NOT NULL,
	group_description varchar(255) NOT NULL,
	group_moderator int4 DEFAULT '0' NOT NULL,
	group_single_user int2 DEFAULT '0' NOT NULL,
	CONSTRAINT phpbb_groups_pkey PRIMARY KEY (group_id)
);

CREATE TABLE phpbb_user_group (
	group_id int DEFAULT '0' NOT NULL,
	user_id int DEFAULT '0' NOT NULL,
	user_pending int2
);
